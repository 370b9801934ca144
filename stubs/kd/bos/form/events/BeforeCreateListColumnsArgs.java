// Stand-in for the host platform's BeforeCreateListColumnsArgs: the columns a list is created with.
package kd.bos.form.events;

import java.util.ArrayList;
import java.util.List;

import kd.bos.list.IListColumn;

public class BeforeCreateListColumnsArgs {

    private final List<IListColumn> listColumns = new ArrayList<>();

    public List<IListColumn> getListColumns() {
        return listColumns;
    }

    public void addListColumn(IListColumn column) {
        listColumns.add(column);
    }
}
