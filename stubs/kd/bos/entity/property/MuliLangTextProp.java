// Stand-in for the host platform's MuliLangTextProp: a multilingual text field.
package kd.bos.entity.property;

public class MuliLangTextProp extends FieldProp {

    public MuliLangTextProp(String name, String displayName) {
        super(name, displayName);
    }
}
