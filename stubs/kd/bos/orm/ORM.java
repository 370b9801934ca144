// Stand-in for the host platform's ORM: selects the named fields from the entity of that name.
package kd.bos.orm;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.db.DB;
import kd.bos.orm.query.QFilter;

public class ORM {

    public static ORM create() {
        return new ORM();
    }

    /** The samples pass no filters; each field is a column of the entity's table or view. */
    public DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters,
            String orderBy) {
        // This stub ignores algoKey and filters and reads entityName as a table name, unlike the
        // platform ORM, which applies the given filters.
        String[] fields = selectFields.split(",");
        StringBuilder sql = new StringBuilder("select ");
        for (int i = 0; i < fields.length; i++) {
            fields[i] = fields[i].trim();
            sql.append(i == 0 ? "" : ", ").append('"').append(fields[i]).append('"');
        }
        sql.append(" from ").append(entityName);
        if (orderBy != null && !orderBy.trim().isEmpty()) {
            sql.append(" order by ").append(orderBy);
        }
        List<Row> rows = new ArrayList<>();
        try (Statement statement = DB.getConnection().createStatement();
                ResultSet resultSet = statement.executeQuery(sql.toString())) {
            while (resultSet.next()) {
                Map<String, Object> values = new HashMap<>();
                for (int i = 0; i < fields.length; i++) {
                    values.put(fields[i], resultSet.getObject(i + 1));
                }
                rows.add(new Row(values));
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        return new DataSet(rows);
    }
}
