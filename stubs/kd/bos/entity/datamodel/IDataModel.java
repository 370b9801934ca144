// Stand-in for the host platform's IDataModel: the data of a form.
package kd.bos.entity.datamodel;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;

public interface IDataModel {

    Object getValue(String key);

    void setValue(String key, Object value);

    DynamicObject getDataEntity(boolean includeEntry);

    MainEntityType getDataEntityType();

    void deleteEntryData(String entryKey);
}
