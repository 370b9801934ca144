/*
 * Form plugin that runs one extension point through a plugin proxy in four call modes when the
 * button keyed buttonap is clicked, then writes the collected trace into the execlogs field.
 * registerListener wires the click, click filters on the control key, and doXXX builds the args
 * and the proxy with DefXXXSubPlugin as the built-in implementation before calling the modes in
 * order. All three args objects share one log list, so hook output and mode labels interleave in
 * call order.
 */
package kd.bos.bizextplugin.sample;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import kd.bos.bizextplugin.sample.args.XXXAfterArgs;
import kd.bos.bizextplugin.sample.args.XXXBeforeArgs;
import kd.bos.bizextplugin.sample.args.XXXDoingArgs;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.extplugin.PluginProxy;
import kd.bos.form.control.Button;
import kd.bos.form.control.Control;
import kd.bos.form.plugin.AbstractFormPlugin;

/**
 * 业务扩展插件示例：
 *  - 定义XXX业务扩展点插件接口；
 *  - 定义默认实现类；
 * 
 * callBefore ：扩展插件、默认实现，二者依次执行；
 * callReplace： 仅执行扩展插件；
 * callReplaceIfPresent ：优先执行扩展插件，无扩展则执行DefXXXSubPlugin默认实现；
 * callAfter： 默认实现，扩展插件，依次执行。
 */
public class XXXBizFormPlugin extends AbstractFormPlugin {

	@Override
	public void registerListener(EventObject e) {
		super.registerListener(e);
		Button button = getView().getControl("buttonap");
		button.addClickListener(this);// 给按钮添加点击事件
	}

	@Override
	public void click(EventObject evt) {
		Control button = (Control) evt.getSource();
		if (StringUtils.equals(button.getKey(), "buttonap")) {
			doXXX(evt);
		}
	}

	private void doXXX(EventObject evt) {
		// One list is shared by all three args objects; 10 is only the initial capacity and the
		// list grows as needed.
		List<String> execLogs = new ArrayList<>(10);
		// 定义框架扩展点before参数
		XXXBeforeArgs beforeArgs = new XXXBeforeArgs();
		beforeArgs.setExecLogs(execLogs);
		// 定义框架扩展点doing参数
		XXXDoingArgs doingArgs = new XXXDoingArgs();
		doingArgs.setExecLogs(execLogs);
		// 定义框架扩展点after参数
		XXXAfterArgs afterArgs = new XXXAfterArgs();
		afterArgs.setExecLogs(execLogs);

		// 平台内置插件实现类
		IXXXSubPlugin defXXXSubPlugin = new DefXXXSubPlugin();

		// The name string passed here identifies the extension point the proxy works with, and
		// DefXXXSubPlugin is the built-in implementation it combines with extension plugins.
		PluginProxy<IXXXSubPlugin> pluginProxy = PluginProxy.create(defXXXSubPlugin, IXXXSubPlugin.class,
				"kd.bos.bizextplugin.sample.XXXBizFormPlugin.myButtonClick",
				null);

		execLogs.add("调用callBefore ：扩展插件、默认实现，二者依次执行");
		// Each lambda returns null because the proxy calls take a function with a result, while
		// the hooks are void.
		pluginProxy.callBefore(plugin -> {
			plugin.beforeXXX(beforeArgs);
			return null;
		});

		execLogs.add("\r\n调用callReplace: 仅执行扩展插件");
		// callReplace - 使用扩展插件的实现完全替换插件类的基本功能
		pluginProxy.callReplace(plugin -> {
			plugin.doXXX(doingArgs);
			return null;
		});

		execLogs.add("\r\n调用callReplaceIfPresent: 优先执行扩展插件，无扩展则执行默认实现");
		// callReplaceIfPresent - 使用扩展插件实现优先替换插件类中的基础方法
		pluginProxy.callReplaceIfPresent(plugin -> {
			plugin.doXXX(doingArgs);
			return null;
		});

		execLogs.add("\r\n调用callAfter: 默认实现，扩展插件，依次执行");
		// callAfter - 在插件类中的基础方法调用完后，执行扩展插件中的方法
		pluginProxy.callAfter(plugin -> {
			plugin.afterXXX(afterArgs);
			return null;
		});

		// 输出执行日志
		String ret = StringUtils.join(execLogs.toArray(), " \r\n");
		// Entries are joined with a space plus CRLF, so each mode label's own leading CRLF leaves
		// a blank line before that mode's section.
		this.getModel().setValue("execlogs", ret);
	}

}
