// Stand-in for the host platform's IRegisterPropertyListener.
package kd.bos.entity.datamodel;

import kd.bos.entity.datamodel.events.RegisterPropertyArgs;

public interface IRegisterPropertyListener {

    RegisterPropertyArgs registerSimpleProperty(RegisterPropertyArgs args);

    RegisterPropertyArgs registerComplexProperty(RegisterPropertyArgs args);
}
