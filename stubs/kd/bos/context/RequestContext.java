// Stand-in for the host platform's RequestContext: sign-in is not rebuilt, so one fixed account.
package kd.bos.context;

public class RequestContext {

    private static final RequestContext CURRENT = new RequestContext();

    public static RequestContext get() {
        return CURRENT;
    }

    public String getAccountId() {
        return "1";
    }
}
