// Stand-in for the host platform's operation service: runs one plug-in's steps on data entities.
package kd.bos.entity.plugin;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.operate.OperateProgress;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.plugin.args.AfterOperationArgs;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.entity.plugin.args.BeginOperationTransactionArgs;
import kd.bos.entity.plugin.args.EndOperationTransactionArgs;
import kd.bos.entity.plugin.args.InitOperationArgs;
import kd.bos.entity.plugin.args.ReturnOperationArgs;
import kd.bos.entity.plugin.args.RollbackOperationArgs;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.entity.validate.ValidateContext;

public class OperationServiceRunner {

    public static OperationResult run(AbstractOperationServicePlugIn plugin, DynamicObject... dataEntities) {
        OperationResult result = new OperationResult();
        plugin.operationResult = result;
        plugin.operateProgress = new OperateProgress();
        plugin.initialize(new InitOperationArgs());
        // The field keys that a plug-in adds are never read here, so they load nothing, unlike on
        // the platform.
        plugin.onPreparePropertys(new PreparePropertysEventArgs());
        AddValidatorsEventArgs validators = new AddValidatorsEventArgs();
        plugin.onAddValidators(validators);
        for (AbstractValidator validator : validators.getValidators()) {
            validator.setValidateContext(new ValidateContext(plugin.operateProgress));
            // Validators get no data entities here, and any error they raise never drops an entity
            // from the valid list, unlike on the platform.
            validator.validate();
        }
        List<ExtendedDataEntity> valid = new ArrayList<>();
        for (int i = 0; i < dataEntities.length; i++) {
            valid.add(new ExtendedDataEntity(dataEntities[i], i));
        }
        BeforeOperationArgs before = new BeforeOperationArgs(valid);
        plugin.beforeExecuteOperationTransaction(before);
        if (before.cancel) {
            return result;
        }
        DynamicObject[] passed = valid.stream().map(ExtendedDataEntity::getDataEntity).toArray(DynamicObject[]::new);
        try {
            plugin.beginOperationTransaction(new BeginOperationTransactionArgs(passed));
            plugin.endOperationTransaction(new EndOperationTransactionArgs());
        } catch (RuntimeException e) {
            plugin.rollbackOperation(new RollbackOperationArgs());
            result.setMessage(e.getMessage());
            return result;
        }
        for (DynamicObject dataEntity : passed) {
            result.getSuccessPkIds().add(dataEntity.getPkValue());
        }
        plugin.afterExecuteOperationTransaction(new AfterOperationArgs());
        plugin.onReturnOperation(new ReturnOperationArgs());
        result.setSuccess(true);
        return result;
    }
}
