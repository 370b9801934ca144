package kd.bos.plugin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** What the tests read as the host: what an action printed or logged. */
final class Host {

    private Host() {
    }

    /** The lines that the action printed to standard output. */
    static List<String> printed(Runnable action) {
        // Kept so it is restored even when the action throws; otherwise later output would land in
        // the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        // \R splits on CRLF and LF alike; trailing empty strings are dropped, and no output gives
        // one empty string.
        return Arrays.asList(buffer.toString().split("\\R"));
    }

    /** The messages that the action logged under the class's name. */
    static List<String> logged(Class<?> type, Runnable action) {
        List<String> messages = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                messages.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Only records logged under this class's name reach the handler; getMessage is the raw
        // message, without parameters filled in.
        Logger logger = Logger.getLogger(type.getName());
        logger.addHandler(handler);
        try {
            action.run();
        } finally {
            // Removed in finally so later tests don't add to this list.
            logger.removeHandler(handler);
        }
        return messages;
    }
}
