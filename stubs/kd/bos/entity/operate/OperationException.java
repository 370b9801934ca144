// Stand-in for the host platform's OperationException: fails an operation with a message.
package kd.bos.entity.operate;

public class OperationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private String message;

    public OperationException(String title, String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
