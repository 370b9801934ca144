// Stand-in for the host platform's IListView: the view of a list.
package kd.bos.list;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.IFormView;

public interface IListView extends IFormView {

    ListModel getListModel();

    List<DynamicObject> getRows();

    TreeListModel getTreeModel();
}
