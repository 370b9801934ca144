// Stand-in for the host platform's BasedataProp: a field that refers to base data of another type.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class BasedataProp extends FieldProp {

    private final DynamicObjectType complexType;

    public BasedataProp(String name, String displayName, DynamicObjectType complexType) {
        super(name, displayName);
        this.complexType = complexType;
    }

    public DynamicObjectType getComplexType() {
        return complexType;
    }
}
