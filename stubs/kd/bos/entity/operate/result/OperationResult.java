// Stand-in for the host platform's OperationResult: success, message, errors and the entities that went through.
package kd.bos.entity.operate.result;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.validate.ValidationErrorInfo;

public class OperationResult {

    private final List<ValidationErrorInfo> errorInfos = new ArrayList<>();
    private final List<Object> successPkIds = new ArrayList<>();
    private boolean success;
    private String message;

    public void addErrorInfo(ValidationErrorInfo errorInfo) {
        errorInfos.add(errorInfo);
    }

    public List<ValidationErrorInfo> getAllErrorInfo() {
        return errorInfos;
    }

    public List<Object> getSuccessPkIds() {
        return successPkIds;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "success=" + success + ", message=" + message + ", pks=" + successPkIds + ", errors=" + errorInfos;
    }
}
