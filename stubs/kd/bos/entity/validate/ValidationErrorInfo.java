// Stand-in for the host platform's ValidationErrorInfo: one error of an operation.
package kd.bos.entity.validate;

public class ValidationErrorInfo {

    private final Object pkValue;
    private final int dataEntityIndex;
    private final int rowIndex;
    private final String title;
    private final String message;
    private final ErrorLevel level;

    public ValidationErrorInfo(String errorCode, Object pkValue, int dataEntityIndex, int rowIndex,
            String validatorKey, String title, String message, ErrorLevel level) {
        this.pkValue = pkValue;
        this.dataEntityIndex = dataEntityIndex;
        this.rowIndex = rowIndex;
        this.title = title;
        this.message = message;
        this.level = level;
    }

    public Object getPkValue() {
        return pkValue;
    }

    public int getDataEntityIndex() {
        return dataEntityIndex;
    }

    public String getMessage() {
        return message;
    }

    public ErrorLevel getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return level + " " + title + " [" + pkValue + " #" + dataEntityIndex + "/" + rowIndex + "] " + message;
    }
}
