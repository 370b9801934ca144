// Stand-in for the host platform's ApiResult: the status, data and message of a service call.
package kd.bos.mservice.result;

public class ApiResult {

    private boolean status;
    private Object data;
    private String message;

    public static ApiResult success(Object data) {
        ApiResult result = new ApiResult();
        result.status = true;
        result.data = data;
        return result;
    }

    public static ApiResult fail(String message) {
        ApiResult result = new ApiResult();
        result.message = message;
        return result;
    }

    public boolean isStatus() {
        return status;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
