// Stand-in for the host platform's RefreshNodeEvent: the node to refresh and its child nodes.
package kd.bos.form.control.events;

import java.util.List;

import kd.bos.entity.tree.TreeNode;

public class RefreshNodeEvent {

    private final Object nodeId;
    private List<TreeNode> childNodes;

    public RefreshNodeEvent(Object nodeId) {
        this.nodeId = nodeId;
    }

    public Object getNodeId() {
        return nodeId;
    }

    public List<TreeNode> getChildNodes() {
        return childNodes;
    }

    public void setChildNodes(List<TreeNode> childNodes) {
        this.childNodes = childNodes;
    }
}
