/*
 * Form plugin with four buttons that set, remove and test an environment flag. Insert adds one
 * fixed parameter row to the basedata table, and delete removes it by the same fixed key string,
 * so the two literals must change together. Delete then drops the cached per-account entry, clear
 * drops only that entry, and the last button shows what DevVerifyServiceHelper.isOEMEnv() returns.
 */
package kd.bos.plugin.test.devportal;

import java.util.EventObject;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeCacheHAPolicy;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.SqlParameter;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.form.control.Control;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.servicehelper.devportal.DevVerifyServiceHelper;

public class OEMTestPlugin extends AbstractFormPlugin {

    /**
     * One distributed cache shared by every instance of the plugin; the delete and clear branches
     * remove the current account's entry from it.
     */
    private static DistributeSessionlessCache cache = CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache("devportal_per_lock", new DistributeCacheHAPolicy());

    @Override
    public void initialize() {

        this.addClickListeners("insertoemenv", "deleteoemenv", "clearoemcache", "isoemenv");
    }

    @Override
    public void click(EventObject evt) {
        Control control = (Control) evt.getSource();
        String clickKey = control.getKey();
        if ("insertoemenv".equals(clickKey)) {
            String sql = "insert into t_bas_default_params(fid, fparam_key, fparam_value, fparam_type) values(?, ?, ?, ?)";
            Object[] params = new Object[4];
            params[0] = new SqlParameter(":FID", java.sql.Types.BIGINT, "1947280818829070336");
            params[1] = new SqlParameter(":FPARAM_KEY", java.sql.Types.VARCHAR, "u9WanVmU25WZ");
            params[2] = new SqlParameter(":FPARAM_VALUE", java.sql.Types.VARCHAR, "NV0T");
            params[3] = new SqlParameter(":FPARAM_TYPE", java.sql.Types.VARCHAR, "1");
            try {
                // Any exception is reported as the environment already being OEM, and the method
                // returns before the success notice.
                DB.execute(DBRoute.basedata, sql, params);
            } catch (Exception e) {
                getView().showErrorNotification("插入失败，当前环境功能已是oem环境");
                return;
            }
            getView().showSuccessNotification("插入成功");
        }
        else if ("deleteoemenv".equals(clickKey)) {
            String sql = "delete from t_bas_default_params where fparam_key = ?";
            Object[] params = new Object[1];
            params[0] = new SqlParameter(":FPARAM_KEY", java.sql.Types.VARCHAR, "u9WanVmU25WZ");
            // Unlike the insert, this call is not wrapped, so a thrown exception also skips the
            // cache removal below.
            DB.execute(DBRoute.basedata, sql, params);

            String accountId = RequestContext.get().getAccountId();
            // The key reads devportal_envRegion_ followed by the account id; the clear branch
            // builds the same string and must stay identical.
            String cacheKey = String.format("%s_%s", "devportal_envRegion", accountId);
            cache.remove(cacheKey);
            getView().showSuccessNotification("删除成功");
        }
        else if ("clearoemcache".equals(clickKey)) {
            String accountId = RequestContext.get().getAccountId();
            String cacheKey = String.format("%s_%s", "devportal_envRegion", accountId);
            // Touches only the cache, not the table, and shows no notification.
            cache.remove(cacheKey);
        }
        else if ("isoemenv".equals(clickKey)) {
            boolean oemEnv = DevVerifyServiceHelper.isOEMEnv();
            getView().showSuccessNotification(oemEnv ? "是 OEM" : "不是 OEM");
        }
    }

}
