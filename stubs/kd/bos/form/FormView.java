// Stand-in for the host platform's form view: opens plug-ins on a form and plays the host's part.
package kd.bos.form;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.control.Control;
import kd.bos.form.events.BeforeClosedEvent;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.bos.form.plugin.AbstractFormPlugin;

public class FormView implements IFormView {

    private final FormShowParameter formShowParameter;
    private final IDataModel model;
    private final Map<String, Control> controls = new HashMap<>();
    private final List<AbstractFormPlugin> plugins = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private final Map<String, Boolean> visibles = new HashMap<>();
    private FormShowParameter shownForm;
    private boolean closed;

    public FormView(FormShowParameter formShowParameter, IDataModel model, Control... controls) {
        this.formShowParameter = formShowParameter;
        this.model = model;
        for (Control control : controls) {
            this.controls.put(control.getKey(), control);
        }
    }

    /** Binds each plug-in to this view, then calls initialize, then registerListener. */
    public void open(AbstractFormPlugin... formPlugins) {
        for (AbstractFormPlugin plugin : formPlugins) {
            plugin.setView(this);
            plugins.add(plugin);
        }
        plugins.forEach(AbstractFormPlugin::initialize);
        plugins.forEach(plugin -> plugin.registerListener(new EventObject(this)));
    }

    /** Fires the named event on each plug-in that has a public method of that name. */
    public void fire(String event, Object arg) {
        for (AbstractFormPlugin plugin : plugins) {
            for (Method method : plugin.getClass().getMethods()) {
                if (method.getName().equals(event)) {
                    try {
                        method.invoke(plugin, method.getParameterCount() == 0 ? new Object[0] : new Object[] {arg});
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                                : new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    public IDataModel getModel() {
        return model;
    }

    public FormShowParameter getFormShowParameter() {
        return formShowParameter;
    }

    @SuppressWarnings("unchecked")
    public <T extends Control> T getControl(String key) {
        return (T) controls.get(key);
    }

    /**
     * Unlike the platform, which shows notifications, messages and confirm boxes in the client,
     * this stub prints each one to standard output and keeps it in messages, and a confirm never
     * calls a plug-in back.
     */
    private void show(String kind, String text) {
        String message = kind + ": " + text;
        System.out.println(message);
        messages.add(message);
    }

    /** What the view showed, in order, each as "kind: text". */
    public List<String> getMessages() {
        return messages;
    }

    public void showTipNotification(String text) {
        show("tip", text);
    }

    public void showSuccessNotification(String text) {
        show("success", text);
    }

    public void showErrorNotification(String text) {
        show("error", text);
    }

    public void showMessage(String text) {
        show("message", text);
    }

    public void showConfirm(String text, MessageBoxOptions options, ConfirmCallBackListener listener) {
        show("confirm", text + " [" + options + ", " + listener.getCallBackId() + "]");
    }

    /**
     * This stub only keeps the parameter for getShownForm and opens nothing, unlike the platform,
     * which shows the form; the close callback runs only when closeShownForm is called.
     */
    public void showForm(FormShowParameter parameter) {
        shownForm = parameter;
    }

    public FormShowParameter getShownForm() {
        return shownForm;
    }

    /** Closes the form last shown, handing its return data to the plug-in of its close callback. */
    public void closeShownForm(Object returnData) {
        CloseCallBack callBack = shownForm.getCloseCallBack();
        shownForm = null;
        callBack.getPlugin().closedCallBack(new ClosedCallBackEvent(callBack.getActionId(), returnData));
    }

    public void setVisible(Boolean visible, String... keys) {
        for (String key : keys) {
            visibles.put(key, visible);
        }
    }

    public Boolean isVisible(String key) {
        return visibles.get(key);
    }

    /** Asks each plug-in's beforeClosed first; the view stays open when one cancels. */
    public void close() {
        BeforeClosedEvent evt = new BeforeClosedEvent();
        plugins.forEach(plugin -> plugin.beforeClosed(evt));
        closed = !evt.isCancel();
    }

    public boolean isClosed() {
        return closed;
    }
}
