// Stand-in for the host platform's RowDataModel: reads values from the row set as its context.
package kd.bos.entity.formula;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;

public class RowDataModel {

    private final String entityKey;
    private final MainEntityType mainType;
    private DynamicObject rowContext;

    public RowDataModel(String entityKey, MainEntityType mainType) {
        this.entityKey = entityKey;
        this.mainType = mainType;
    }

    public void setRowContext(DynamicObject rowContext) {
        this.rowContext = rowContext;
    }

    public Object getValue(String key) {
        return rowContext.get(key);
    }
}
