// Stand-in for the host platform's DevVerifyServiceHelper: answers whether this is an OEM environment.
package kd.bos.servicehelper.devportal;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeCacheHAPolicy;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.context.RequestContext;
import kd.bos.db.DB;

public class DevVerifyServiceHelper {

    /** Key of the parameter row, compared as stored. */
    private static final String OEM_PARAM_KEY = "u9WanVmU25WZ";

    /** Answers from the account's cached entry; when that is missing, from the parameter table. */
    public static boolean isOEMEnv() {
        DistributeSessionlessCache cache = CacheFactory.getCommonCacheFactory()
                .getDistributeSessionlessCache("devportal_per_lock", new DistributeCacheHAPolicy());
        String cacheKey = "devportal_envRegion_" + RequestContext.get().getAccountId();
        Object cached = cache.get(cacheKey);
        if (cached == null) {
            String sql = "select count(*) from t_bas_default_params where fparam_key = ?";
            try (PreparedStatement statement = DB.getConnection().prepareStatement(sql)) {
                statement.setString(1, OEM_PARAM_KEY);
                try (ResultSet resultSet = statement.executeQuery()) {
                    resultSet.next();
                    cached = resultSet.getLong(1) > 0;
                }
            } catch (SQLException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
            cache.put(cacheKey, cached);
        }
        return (Boolean) cached;
    }
}
