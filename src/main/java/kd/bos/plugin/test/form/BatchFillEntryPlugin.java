/*
 * ANDs an even-index test onto the batch-fill row predicate, so rows 0, 2 and 4 can pass, but rows
 * 1 and 3 never do.
 */
package kd.bos.plugin.test.form;

import kd.bos.entity.datamodel.events.BeforeBatchFillEntryArgs;
import kd.bos.form.plugin.AbstractFormPlugin;

public class BatchFillEntryPlugin extends AbstractFormPlugin {

    @Override
    public void beforeBatchFillEntry(BeforeBatchFillEntryArgs e) {
        e.setPredicate(e.getPredicate().and(rowItem -> rowItem.getRow() % 2 == 0));
    }

}
