/*
 * Args for the after hook. It holds the log list by reference, so hooks append to the caller's
 * list, and toString gives the simple class name.
 */
package kd.bos.bizextplugin.sample.args;

import java.util.List;

public class XXXAfterArgs {

	private List<String> execLogs;

	public List<String> getExecLogs() {
		return execLogs;
	}

	public void setExecLogs(List<String> execLogs) {
		this.execLogs = execLogs;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
