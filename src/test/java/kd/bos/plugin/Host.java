package kd.bos.plugin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.DataModel;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.control.Button;
import kd.bos.form.control.Control;
import kd.bos.form.plugin.AbstractFormPlugin;

/** What the tests do as the host: open forms, click, build data and read what was printed or logged. */
final class Host {

    private Host() {
    }

    static FormView open(AbstractFormPlugin plugin, Control... controls) {
        FormView view = new FormView(new FormShowParameter(), new DataModel(new MainEntityType("kdtest_form")), controls);
        view.open(plugin);
        return view;
    }

    static FormView openWithButtons(AbstractFormPlugin plugin, String... keys) {
        return open(plugin, Arrays.stream(keys).map(Button::new).toArray(Button[]::new));
    }

    static void click(FormView view, String... keys) {
        for (String key : keys) {
            view.<Button>getControl(key).click();
        }
    }

    static DynamicObject entity(Object pk, Object... keysAndValues) {
        DynamicObject entity = new DynamicObject(null);
        entity.setPkValue(pk);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            entity.set((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return entity;
    }

    static DynamicObjectCollection rows(DynamicObject... rows) {
        DynamicObjectCollection collection = new DynamicObjectCollection();
        collection.addAll(Arrays.asList(rows));
        return collection;
    }

    /** The lines that the action printed to standard output. */
    static List<String> printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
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
        Logger logger = Logger.getLogger(type.getName());
        logger.addHandler(handler);
        try {
            action.run();
        } finally {
            logger.removeHandler(handler);
        }
        return messages;
    }
}
