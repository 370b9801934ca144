// Stand-in for the host platform's BeforeBatchFillEntryArgs: which rows a batch fill fills.
package kd.bos.entity.datamodel.events;

import java.util.function.Predicate;

public class BeforeBatchFillEntryArgs {

    private Predicate<RowItem> predicate;

    public BeforeBatchFillEntryArgs(Predicate<RowItem> predicate) {
        this.predicate = predicate;
    }

    public Predicate<RowItem> getPredicate() {
        return predicate;
    }

    public void setPredicate(Predicate<RowItem> predicate) {
        this.predicate = predicate;
    }
}
