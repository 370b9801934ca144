// Stand-in for the host platform's RowDataModel: reads values from the row set as its context.
package kd.bos.entity.formula;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;

public class RowDataModel {

    private DynamicObject rowContext;

    /** Values are read from the row context alone, so the entity key and type are not kept. */
    public RowDataModel(String entityKey, MainEntityType mainType) {
    }

    public void setRowContext(DynamicObject rowContext) {
        this.rowContext = rowContext;
    }

    public Object getValue(String key) {
        return rowContext.get(key);
    }
}
