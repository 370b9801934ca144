// Stand-in for the host platform's tree model of a tree list: holds the root node.
package kd.bos.list;

import kd.bos.entity.tree.TreeNode;

public class TreeListModel {

    private TreeNode root;

    public TreeNode getRoot() {
        return root;
    }

    public void setRoot(TreeNode root) {
        this.root = root;
    }
}
