/*
 * Extension contract with a before hook, a doing hook and an after hook, each taking its own args
 * type; the empty default bodies let an implementor override only the hooks it needs.
 */
package kd.bos.bizextplugin.sample;

import kd.bos.bizextplugin.sample.args.XXXAfterArgs;
import kd.bos.bizextplugin.sample.args.XXXBeforeArgs;
import kd.bos.bizextplugin.sample.args.XXXDoingArgs;

public interface IXXXSubPlugin {

	default void beforeXXX(XXXBeforeArgs args) {
	};

	default void doXXX(XXXDoingArgs args) {
	};

	default void afterXXX(XXXAfterArgs args) {
	};

}
