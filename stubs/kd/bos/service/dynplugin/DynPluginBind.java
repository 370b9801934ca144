// Stand-in for the host platform's DynPluginBind: binds a dynamic plug-in to a form operation.
package kd.bos.service.dynplugin;

public class DynPluginBind {

    private long fid;
    private long dynpluginId;
    private String objecttype;
    private String operationkey;
    private String runcondition;

    public long getFid() {
        return fid;
    }

    public void setFid(long fid) {
        this.fid = fid;
    }

    public void setDynpluginId(long dynpluginId) {
        this.dynpluginId = dynpluginId;
    }

    public void setObjecttype(String objecttype) {
        this.objecttype = objecttype;
    }

    public void setOperationkey(String operationkey) {
        this.operationkey = operationkey;
    }

    public void setRuncondition(String runcondition) {
        this.runcondition = runcondition;
    }
}
