/*
 * Default implementation of the three hooks. Each hook builds its fully qualified class name plus
 * the hook name, appends that text to the log list carried by the args, and prints it.
 */
package kd.bos.bizextplugin.sample;

import kd.bos.bizextplugin.sample.args.XXXAfterArgs;
import kd.bos.bizextplugin.sample.args.XXXBeforeArgs;
import kd.bos.bizextplugin.sample.args.XXXDoingArgs;

public class DefXXXSubPlugin implements IXXXSubPlugin {

	@Override
	public void beforeXXX(XXXBeforeArgs args) {
		// getClass() keeps the logged name right for subclasses. The args must already hold a log
		// list, or the add throws NullPointerException.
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
