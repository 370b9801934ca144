// Stand-in for the host platform's ListExpandEvent: the index of the expanded row.
package kd.bos.form.field.events;

public class ListExpandEvent {

    private final int rowIndex;

    public ListExpandEvent(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public int getRowIndex() {
        return rowIndex;
    }
}
