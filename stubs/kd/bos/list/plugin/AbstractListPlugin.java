// Stand-in for the host platform's AbstractListPlugin: the base of list plug-ins.
package kd.bos.list.plugin;

import kd.bos.entity.datamodel.events.PackageDataEvent;
import kd.bos.form.control.events.ItemClickEvent;
import kd.bos.form.events.BeforeCreateListColumnsArgs;
import kd.bos.form.events.FilterContainerSearchClickArgs;
import kd.bos.form.events.SetFilterEvent;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.list.IListView;
import kd.bos.list.events.ListHyperLinkClickEvent;

public abstract class AbstractListPlugin extends AbstractFormPlugin {

    public void setCellFieldValue(String fieldKey, int rowIndex, Object value) {
        ((IListView) getView()).getRows().get(rowIndex).set(fieldKey, value);
    }

    public void beforeCreateListColumns(BeforeCreateListColumnsArgs args) {
    }

    public void setFilter(SetFilterEvent e) {
    }

    public void filterContainerSearchClick(FilterContainerSearchClickArgs args) {
    }

    public void itemClick(ItemClickEvent evt) {
    }

    public void hyperLinkClick(ListHyperLinkClickEvent e) {
    }

    public void packageData(PackageDataEvent e) {
    }
}
