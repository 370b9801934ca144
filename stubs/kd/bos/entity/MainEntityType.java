// Stand-in for the host platform's MainEntityType: the type of a bill or form.
package kd.bos.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class MainEntityType extends DynamicObjectType {

    public MainEntityType(String name) {
        super(name);
    }

    /** The fields of this type and, after each entry, the fields of that entry's rows. */
    public Map<String, IDataEntityProperty> getAllFields() {
        Map<String, IDataEntityProperty> fields = new LinkedHashMap<>();
        collect(this, fields);
        return fields;
    }

    private static void collect(DynamicObjectType type, Map<String, IDataEntityProperty> fields) {
        for (IDataEntityProperty property : type.getProperties().values()) {
            fields.put(property.getName(), property);
            if (property instanceof DynamicCollectionProperty) {
                collect(((DynamicCollectionProperty) property).getDynamicCollectionItemPropertyType(), fields);
            }
        }
    }
}
