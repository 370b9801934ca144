// Stand-in for the host platform's form model: one data entity and its type.
package kd.bos.entity.datamodel;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;

public class DataModel implements IDataModel {

    private final MainEntityType type;
    private final DynamicObject dataEntity;

    public DataModel(MainEntityType type) {
        this.type = type;
        this.dataEntity = new DynamicObject(type);
    }

    public Object getValue(String key) {
        return dataEntity.get(key);
    }

    /**
     * The value is only stored, and no property-changed event reaches plug-ins, unlike the
     * platform's model.
     */
    public void setValue(String key, Object value) {
        dataEntity.set(key, value);
    }

    public DynamicObject getDataEntity(boolean includeEntry) {
        return dataEntity;
    }

    public MainEntityType getDataEntityType() {
        return type;
    }

    public void deleteEntryData(String entryKey) {
        dataEntity.getDynamicObjectCollection(entryKey).clear();
    }
}
