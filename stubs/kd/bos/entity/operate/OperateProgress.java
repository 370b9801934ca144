// Stand-in for the host platform's operation progress: prints and keeps each feedback; threading is not rebuilt.
package kd.bos.entity.operate;

import java.util.ArrayList;
import java.util.List;

public class OperateProgress {

    private final List<String> records = new ArrayList<>();

    private void record(String text) {
        System.out.println("progress: " + text);
        records.add(text);
    }

    /** The switch to asynchronous is recorded, not threaded. */
    public void swithToAsyn() {
        record("swithToAsyn");
    }

    public void feedbackProgress(String desc) {
        record(desc);
    }

    public List<String> getRecords() {
        return records;
    }
}
