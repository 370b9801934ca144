// Stand-in for the host platform's row item of a batch fill.
package kd.bos.entity.datamodel.events;

public class RowItem {

    private final int row;

    public RowItem(int row) {
        this.row = row;
    }

    public int getRow() {
        return row;
    }
}
