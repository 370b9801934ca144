/*
 * Tests two custom date-filter parsers and a tree list of clouds and applications. The filter
 * bounds come from the clock, so the produced text is matched with regular expressions. The
 * captured times are then parsed back and compared with each other and with the clock read before
 * the call. The tree test fires events into a list view opened by Example. It checks which nodes
 * load, that the root's children are reused, and which filter each selected node produces.
 */
package kd.bos.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.EventObject;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bos.entity.filter.FilterContantParserArgs;
import kd.bos.entity.filter.FilterRow;
import kd.bos.entity.tree.TreeNode;
import kd.bos.list.ListView;
import kd.bos.plugin.example.Example;
import kd.bos.list.events.BuildTreeListFilterEvent;
import kd.bos.plugin.sample.bill.list.bizcase.CustomFilterLastNDaysPlugin;
import kd.bos.plugin.sample.bill.list.bizcase.CustomFilterNDaysAgoPlugin;

class FilterAndTreeTest {

    /**
     * Captures one timestamp: a four-digit year, then two-digit month, day, hour, minute and
     * second, in the layout the parsers print.
     */
    private static final String DATE = "(\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2})";

    /**
     * Moves a formatted time back by whole calendar days in the default time zone and formats it
     * again, so it can be compared as text with a captured lower bound.
     */
    private static String daysBefore(String date, int days) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        cal.setTime(format.parse(date));
        cal.add(Calendar.DATE, -days);
        return format.format(cal.getTime());
    }

    /**
     * The printed time keeps only whole seconds, so the lower limit is relaxed by one second. For
     * example, a call read at 5.4 s past the minute prints as 5 s, which is 200 ms below a
     * "before" of 5.2 s; the 1000 ms allowance keeps it in range.
     */
    private static void assertNow(String date, long before) throws ParseException {
        long at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        assertTrue(at >= before - 1000 && at <= System.currentTimeMillis(), date);
    }

    /**
     * With no values the filter row gets a null list rather than an empty one, so the no-argument
     * case below exercises a null value list.
     */
    private static FilterContantParserArgs args(String... values) {
        return new FilterContantParserArgs("createtime", new FilterRow(values.length == 0 ? null : Arrays.asList(values)));
    }

    @Test
    void lastNDaysRunsFromNDaysAgoToNow() throws ParseException {
        long before = System.currentTimeMillis();
        CustomFilterLastNDaysPlugin parser = new CustomFilterLastNDaysPlugin();
        Matcher filter = Pattern.compile("createtime >= " + DATE + " and createtime <= " + DATE)
                .matcher(parser.parseQFilter(args("3")).toString());
        assertTrue(filter.matches(), filter.toString());
        assertNow(filter.group(2), before);
        // The lower bound must be exactly three days before the upper bound, to the second.
        assertEquals(daysBefore(filter.group(2), 3), filter.group(1));

        // The script form wraps each time in DATE(...) and ends with a trailing space, which the
        // pattern requires.
        Matcher script = Pattern.compile("createtime >= DATE\\(" + DATE + "\\) and createtime <= DATE\\(" + DATE + "\\) ")
                .matcher(parser.parseScriptFilter(args("3")));
        assertTrue(script.matches());
        assertEquals(daysBefore(script.group(2), 3), script.group(1));

        // With no day count the range collapses: both bounds are the same second.
        Matcher empty = Pattern.compile("createtime >= " + DATE + " and createtime <= " + DATE)
                .matcher(parser.parseQFilter(args()).toString());
        assertTrue(empty.matches());
        assertEquals(empty.group(2), empty.group(1));
    }

    @Test
    void nDaysAgoIsAnUpperBoundWithNoScript() throws ParseException {
        long before = System.currentTimeMillis();
        CustomFilterNDaysAgoPlugin parser = new CustomFilterNDaysAgoPlugin();
        // This parser produces only an upper bound.
        Matcher filter = Pattern.compile("createtime <= " + DATE).matcher(parser.parseQFilter(args("7")).toString());
        assertTrue(filter.matches());
        Calendar cal = Calendar.getInstance();
        cal.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(filter.group(1)));
        cal.add(Calendar.DATE, 7);
        // Adding the seven days back to the bound must land on the current time, within the
        // one-second allowance.
        assertNow(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime()), before);
        // This parser gives no script filter, so null is expected.
        assertNull(parser.parseScriptFilter(args("7")));
    }

    private static String ids(List<TreeNode> nodes) {
        // Ids are sorted before joining, so the checks do not depend on the order the tree returns
        // them. A null list stays null, so a node with nothing to load can be asserted as null.
        return nodes == null ? null : nodes.stream().map(TreeNode::getId).sorted().collect(Collectors.joining(","));
    }

    /**
     * Fires the event the list raises for a selected node and returns it, so the test can read the
     * filters and the cancel flag the plug-in set on it.
     */
    private static BuildTreeListFilterEvent treeFilter(ListView tree, String nodeId) {
        BuildTreeListFilterEvent filter = new BuildTreeListFilterEvent(nodeId);
        tree.fire("buildTreeListFilter", filter);
        return filter;
    }

    @Test
    void treeListOfCloudsAndApplications() {
        ListView tree = Example.openCloudTree();
        TreeNode root = tree.getTreeModel().getRoot();
        // After the toolbar event the tree button panel must be hidden.
        tree.fire("initTreeToolbar", new EventObject(tree));
        assertFalse(tree.isVisible("flexpanel_treebtn"));

        // Loading root "0" yields the two clouds, each already holding its application nodes.
        List<TreeNode> clouds = tree.refreshNode("0");
        assertEquals("cloud/fi,cloud/hr", ids(clouds));
        assertEquals("财务云", clouds.get(0).getText());
        assertEquals("1001,1002", ids(clouds.get(0).getChildren()));
        assertEquals("2001", ids(clouds.get(1).getChildren()));
        // A second load of the root returns the very list now held by the root node, not a new
        // one.
        assertSame(root.getChildren(), tree.refreshNode("0"));
        assertEquals("cloud/fi,cloud/hr", ids(root.getChildren()));
        assertEquals("1001,1002", ids(tree.refreshNode("cloud/fi")));
        // An application node has nothing more to load, so null comes back.
        assertNull(tree.refreshNode("1001"));

        BuildTreeListFilterEvent fi = treeFilter(tree, "cloud/fi");
        // Selecting a cloud cancels the default handling and filters on every application id of
        // that cloud. The id order inside "in" is not fixed, so both orders are accepted.
        assertTrue(fi.isCancel());
        String condition = fi.getQFilters().get(0).toString();
        assertTrue(condition.equals("bizappid in (1001, 1002)") || condition.equals("bizappid in (1002, 1001)"), condition);
        assertEquals("[bizappid = 2001]", treeFilter(tree, "2001").getQFilters().toString());
        // An unknown node id adds no filter at all.
        assertTrue(treeFilter(tree, "9999").getQFilters().isEmpty());
    }
}
