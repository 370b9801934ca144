// Stand-in for the host platform's AbstractValidator: the base of operation validators.
package kd.bos.entity.validate;

public abstract class AbstractValidator {

    protected ValidateContext validateContext;

    public void setValidateContext(ValidateContext validateContext) {
        this.validateContext = validateContext;
    }

    public abstract void validate();
}
