/*
 * Builds a tree of business clouds and their apps, and filters list rows by bizappid from the
 * selected node. refreshNode loads the clouds with their apps the first time the root is expanded;
 * nodes that already have children reuse them. buildTreeListFilter reads the root's children to
 * turn the selected node into app ids, then replaces the default filter. Until the root has
 * children, no ids resolve and the filter is null.
 */
package kd.bos.plugin.sample.bill.list.bizcase;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.tree.TreeNode;
import kd.bos.form.control.events.RefreshNodeEvent;
import kd.bos.list.events.BuildTreeListFilterEvent;
import kd.bos.list.plugin.AbstractTreeListPlugin;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;

/**
 * 刷新节点示例
 * 
 *
 */
public class RefreshNodeSample extends AbstractTreeListPlugin {
    private static final String KEY_TREEBUTTONPANEL = "flexpanel_treebtn";
    private static final String KEY_BIZAPPID= "bizappid";

    @Override
    public void initTreeToolbar(EventObject e) {
        super.initTreeToolbar(e);
        // Hides the tree's button panel.
        this.getView().setVisible(false, new String[] {KEY_TREEBUTTONPANEL});
    }

    @Override
    public void refreshNode(RefreshNodeEvent e) {
        super.refreshNode(e);
        TreeNode root = this.getTreeModel().getRoot();
        // 获取当前点击的节点
        String currNodeId = (String) e.getNodeId();
        // 在树中查找当前点击的节点
        TreeNode currNode = root.getTreeNode(currNodeId, 10);

        // Nodes that already have children reuse them without a new query. Only the root triggers
        // loadAppNodes, and every other childless node gets null.
        if (currNode.getChildren() != null && !currNode.getChildren().isEmpty()) {
            // 添加过，用缓存的
            e.setChildNodes(currNode.getChildren());
        } else if (StringUtils.equals(currNodeId, root.getId())) {
            // 只有第一层节点是懒加载的
            e.setChildNodes(loadAppNodes());
        } else {
            // 其它不懒加载，所以要设为null
            e.setChildNodes(null);
        }
    }

    @Override
    public void buildTreeListFilter(BuildTreeListFilterEvent e) {
        super.buildTreeListFilter(e);
        // The result is null when the node matches no cloud or app.
        QFilter filter = buildAppQFilter(KEY_BIZAPPID, (String) e.getNodeId());
        e.addQFilter(filter);
        // 不使用默认的过滤器
        e.setCancel(true);
    }


    /**
     * 加载树节点
     */
    private List<TreeNode> loadAppNodes() {
        // Nodes are keyed by id. Cloud ids carry a "cloud/" prefix, while app ids are raw row ids.
        Map<String, TreeNode> allNodes = new HashMap<>(16);

        // 1. 获取所有的树节点数据
        // 1.1 业务云节点
        List<TreeNode> cloudNodes = getCloudData();
        for (TreeNode node : cloudNodes) {
            allNodes.put(node.getId(), node);
        }

        // 1.2 应用节点
        List<TreeNode> appNodes = getAppData();
        for (TreeNode node : appNodes) {
            allNodes.put(node.getId(), node);
        }

        // 2. 挂载树节点
        for (TreeNode node : allNodes.values()) {
            // An app's parent id "cloud/"+bizcloud.number finds its cloud here. Cloud nodes have
            // parent "0" and stay top-level. Apps are attached in HashMap iteration order, not
            // query order, and an app whose cloud is absent is left out.
            TreeNode parentNode = allNodes.get(node.getParentid());
            if (parentNode != null) {
                parentNode.addChild(node);
            }
        }

        // 3. 返回第一层树节点（业务云节点）
        return cloudNodes;
    }

    /**
     * 获取业务云数据
     */
    private List<TreeNode> getCloudData() {
        List<TreeNode> cloudNode = new ArrayList<>();
        // Reads every bizcloud row, with no filter or ordering.
        ORM orm = ORM.create();
        String fields = "id, number, name";
        String orderby = "";

        QFilter[] filters = {};
        try (DataSet ds = orm.queryDataSet("bos_devportal_bizcloud",
                "bos_devportal_bizcloud", fields, filters, orderby)) {
            Iterator<Row> rows = ds.iterator();
            while (rows.hasNext()) {
                Row row = rows.next();
                TreeNode node = new TreeNode();
                // 树节点唯一标识
                String nodeID = "cloud/" + row.getString("number");
                node.setText(row.getString("name"));
                // 设置父节点
                node.setParentid("0");
                // 设置树节点唯一标识ID
                node.setId(nodeID);
                cloudNode.add(node);
            }
        }
        return cloudNode;
    }

    /**
     * 获取应用数据
     */
    private static List<TreeNode> getAppData() {
        List<TreeNode> appNode = new ArrayList<>();
        ORM orm = ORM.create();
        String fields = "id,number, name, bizcloud.id, bizcloud.number";
        String orderby = "";
        QFilter[] filters = {};
        try (DataSet ds = orm.queryDataSet("bos_devportal_bizapp",
                "bos_devportal_bizapp", fields, filters, orderby)) {
            Iterator<Row> rows = ds.iterator();

            while (rows.hasNext()) {
                Row row = rows.next();
                TreeNode node = new TreeNode();
                // 父节点同业务云树节点ID相同
                String parentId = "cloud/" + row.getString("bizcloud.number");
                // 树节点唯一标识
                String nodeID = row.getString("id");
                node.setId(nodeID);
                node.setParentid(parentId);
                node.setText(row.getString("name"));
                appNode.add(node);
            }
        }
        return appNode;
    }
    /**
     * 构造应用过滤条件
     */
    private QFilter buildAppQFilter(String appIdFldKey, String nodeId) {
        // matchCloudNode fills this list with the ids for the filter.
        List<String> appIds = new ArrayList<>();

        TreeNode root = this.getTreeModel().getRoot();
        List<TreeNode> bizCloudNodes = root.getChildren();
        if (bizCloudNodes != null) {
            for (TreeNode bizCloudNode : bizCloudNodes) {
                // Stops at the first cloud that matches the node.
                if (matchCloudNode(nodeId, bizCloudNode, appIds)) {
                    break;
                }
            }
        }

        // Returns null for the root, for unknown nodes, or when the tree has not been loaded yet.
        if (appIds.isEmpty()) {
            return null;
        }

        // One id gives an "=" filter, and several give "in".
        if (appIds.size() == 1) {
            return new QFilter(appIdFldKey, "=", appIds.get(0));
        }

        return new QFilter(appIdFldKey, "in", appIds.toArray(new String[appIds.size()]));
    }

    private boolean matchCloudNode(String nodeId, TreeNode bizCloudNode, List<String> outAppIds) {

        // For a selected cloud, all its app ids are used. A cloud with no apps contributes its own
        // "cloud/..." id, which keeps the filter non-null.
        if (StringUtils.equals(nodeId, bizCloudNode.getId())) {
            if (bizCloudNode.getChildren() != null) {
                for (TreeNode appNode : bizCloudNode.getChildren()) {
                    outAppIds.add(appNode.getId());
                }
            }

            if (outAppIds.isEmpty()) {
                outAppIds.add(nodeId);
            }
            return true;
        }

        // For a selected app, its own id is used.
        if (matchAppNode(nodeId, bizCloudNode)) {
            outAppIds.add(nodeId);
            return true;
        }

        return false;
    }

    /**
     * Only the cloud's direct children are compared.
     */
    private boolean matchAppNode(String nodeId, TreeNode bizCloudNode) {
        if (bizCloudNode.getChildren() != null) {
            for (TreeNode appNode : bizCloudNode.getChildren()) {
                if (StringUtils.equals(appNode.getId(), nodeId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
