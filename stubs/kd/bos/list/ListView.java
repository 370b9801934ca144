// Stand-in for the host platform's list view: the list's rows, list model and tree model.
package kd.bos.list;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.tree.TreeNode;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.control.Control;
import kd.bos.form.control.events.RefreshNodeEvent;

public class ListView extends FormView implements IListView {

    private final ListModel listModel = new ListModel();
    private final List<DynamicObject> rows = new ArrayList<>();
    private final TreeListModel treeModel = new TreeListModel();

    public ListView(FormShowParameter formShowParameter, Control... controls) {
        super(formShowParameter, null, controls);
    }

    public ListModel getListModel() {
        return listModel;
    }

    public List<DynamicObject> getRows() {
        return rows;
    }

    public TreeListModel getTreeModel() {
        return treeModel;
    }

    /** Fires refreshNode, then hangs the child nodes that came back under the node. */
    public List<TreeNode> refreshNode(String nodeId) {
        RefreshNodeEvent evt = new RefreshNodeEvent(nodeId);
        fire("refreshNode", evt);
        TreeNode node = treeModel.getRoot().getTreeNode(nodeId, 10);
        List<TreeNode> childNodes = evt.getChildNodes();
        if (childNodes != null && childNodes != node.getChildren()) {
            childNodes.forEach(node::addChild);
        }
        return childNodes;
    }
}
