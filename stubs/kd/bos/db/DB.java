// Stand-in for the host platform's DB: runs SQL on an in-memory H2 database.
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import kd.bos.dataentity.SqlParameter;

public class DB {

    private static final String[] SCHEMA = {
        "create table t_bas_default_params(fid bigint primary key, fparam_key varchar(100),"
            + " fparam_value varchar(255), fparam_type varchar(10))",
        "create table t_devportal_bizcloud(id bigint primary key, number varchar(50), name varchar(100))",
        "create table t_devportal_bizapp(id bigint primary key, number varchar(50), name varchar(100),"
            + " bizcloud bigint references t_devportal_bizcloud(id))",
        "create view bos_devportal_bizcloud as select id, number, name from t_devportal_bizcloud",
        "create view bos_devportal_bizapp as select a.id, a.number, a.name, c.id \"bizcloud.id\","
            + " c.number \"bizcloud.number\" from t_devportal_bizapp a left join t_devportal_bizcloud c on a.bizcloud = c.id" };

    private static Connection connection;

    /** The connection to the in-memory database; the schema is created on first use. */
    public static synchronized Connection getConnection() throws SQLException {
        if (connection == null) {
            Connection created = DriverManager.getConnection("jdbc:h2:mem:kd;DB_CLOSE_DELAY=-1;DATABASE_TO_LOWER=TRUE");
            try (Statement statement = created.createStatement()) {
                for (String sql : SCHEMA) {
                    statement.execute(sql);
                }
            }
            connection = created;
        }
        return connection;
    }

    /**
     * The route argument is ignored, so every statement runs on the one in-memory H2 database,
     * whereas the platform picks the database by route.
     */
    public static boolean execute(DBRoute route, String sql, Object[] params) {
        try (PreparedStatement statement = getConnection().prepareStatement(sql)) {
            bind(statement, params);
            return statement.execute();
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private static void bind(PreparedStatement statement, Object[] params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            if (params[i] instanceof SqlParameter) {
                SqlParameter param = (SqlParameter) params[i];
                statement.setObject(i + 1, param.getValue(), param.getDbType());
            } else {
                statement.setObject(i + 1, params[i]);
            }
        }
    }
}
