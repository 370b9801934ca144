// Stand-in for the host platform's FieldProp: a field that may be must-input.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class FieldProp extends DynamicProperty {

    private boolean mustInput;

    public FieldProp(String name, String displayName) {
        super(name, displayName);
    }

    public boolean isMustInput() {
        return mustInput;
    }

    public void setMustInput(boolean mustInput) {
        this.mustInput = mustInput;
    }

    public ValueComparator getValueComparator() {
        return new ValueComparator();
    }
}
