// Stand-in for the host platform's list model: keeps the register-property listeners.
package kd.bos.list;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.datamodel.IRegisterPropertyListener;
import kd.bos.entity.datamodel.events.RegisterPropertyArgs;

public class ListModel {

    private final List<IRegisterPropertyListener> registerPropertyListeners = new ArrayList<>();

    public List<IRegisterPropertyListener> getRegisterPropertyListeners() {
        return registerPropertyListeners;
    }

    /** The host's property registration: each listener registers simple, then complex properties. */
    public void registerProperties() {
        for (IRegisterPropertyListener listener : registerPropertyListeners) {
            listener.registerSimpleProperty(new RegisterPropertyArgs());
            listener.registerComplexProperty(new RegisterPropertyArgs());
        }
    }
}
