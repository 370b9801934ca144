// Stand-in for the host platform's DynPlugin: a dynamic plug-in record.
package kd.bos.service.dynplugin;

public class DynPlugin {

    private long fid;
    private String interfacetype;
    private String client;
    private String eventmethod;
    private String className;
    private String codeType;
    private String bizapp;
    private String plugindesc;

    public long getFid() {
        return fid;
    }

    public void setFid(long fid) {
        this.fid = fid;
    }

    public void setInterfacetype(String interfacetype) {
        this.interfacetype = interfacetype;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setEventmethod(String eventmethod) {
        this.eventmethod = eventmethod;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setBizapp(String bizapp) {
        this.bizapp = bizapp;
    }

    public void setPlugindesc(String plugindesc) {
        this.plugindesc = plugindesc;
    }
}
