// Stand-in for the host platform's IFormView: the view of an open form.
package kd.bos.form;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.control.Control;

public interface IFormView {

    IDataModel getModel();

    FormShowParameter getFormShowParameter();

    <T extends Control> T getControl(String key);

    void showTipNotification(String text);

    void showSuccessNotification(String text);

    void showErrorNotification(String text);

    void showMessage(String text);

    void showConfirm(String text, MessageBoxOptions options, ConfirmCallBackListener listener);

    void showForm(FormShowParameter parameter);

    void setVisible(Boolean visible, String... keys);

    void close();
}
