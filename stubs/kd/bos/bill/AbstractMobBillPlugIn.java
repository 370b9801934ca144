// Stand-in for the host platform's AbstractMobBillPlugIn: the base of mobile bill plug-ins.
package kd.bos.bill;

import kd.bos.form.plugin.AbstractMobFormPlugin;

public abstract class AbstractMobBillPlugIn extends AbstractMobFormPlugin {
}
