/*
 * Sample extension implementation of all three hooks that logs the same way as the default
 * implementation, so its class name shows which implementation ran in each call mode. Each hook
 * appends to the args' log list and prints; the list must be set first, or the add throws
 * NullPointerException.
 */
package kd.bos.bizextplugin.sample.isv1;

import kd.bos.bizextplugin.sample.IXXXSubPlugin;
import kd.bos.bizextplugin.sample.args.XXXAfterArgs;
import kd.bos.bizextplugin.sample.args.XXXBeforeArgs;
import kd.bos.bizextplugin.sample.args.XXXDoingArgs;

public class Isv1XXXSubPlugin implements IXXXSubPlugin {

	@Override
	public void beforeXXX(XXXBeforeArgs args) {
		String ret = this.getClass().getName() + ".beforeXXX()";
		args.getExecLogs().add(ret);
		System.out.println(ret);
	}

	@Override
	public void doXXX(XXXDoingArgs args) {
		String ret = this.getClass().getName() + ".doXXX()";
		args.getExecLogs().add(ret);
		System.out.println(ret);
	}

	@Override
	public void afterXXX(XXXAfterArgs args) {
		String ret = this.getClass().getName() + ".afterXXX()";
		args.getExecLogs().add(ret);
		System.out.println(ret);
	}

}
