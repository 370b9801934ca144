// Stand-in for the host platform's PluginProxy: runs the extensions registered for a point.
package kd.bos.extplugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Function;
import java.util.function.Predicate;

/** Extensions are registered in extplugins.properties: point = class names in call order. */
public class PluginProxy<T> {

    private final T defaultPlugin;
    private final List<T> extensions;

    private PluginProxy(T defaultPlugin, List<T> extensions) {
        this.defaultPlugin = defaultPlugin;
        this.extensions = extensions;
    }

    public static <T> PluginProxy<T> create(T defaultPlugin, Class<T> type, String point, Predicate<T> filter) {
        List<T> extensions = new ArrayList<>();
        try (InputStream in = PluginProxy.class.getClassLoader().getResourceAsStream("extplugins.properties")) {
            Properties registry = new Properties();
            if (in != null) {
                registry.load(in);
            }
            for (String name : registry.getProperty(point, "").split(",")) {
                if (!name.trim().isEmpty()) {
                    T extension = type.cast(Class.forName(name.trim()).newInstance());
                    if (filter == null || filter.test(extension)) {
                        extensions.add(extension);
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the extensions of " + point, e);
        }
        return new PluginProxy<>(defaultPlugin, extensions);
    }

    public void callBefore(Function<T, ?> call) {
        extensions.forEach(call::apply);
        call.apply(defaultPlugin);
    }

    public void callReplace(Function<T, ?> call) {
        extensions.forEach(call::apply);
    }

    public void callReplaceIfPresent(Function<T, ?> call) {
        if (extensions.isEmpty()) {
            call.apply(defaultPlugin);
        } else {
            callReplace(call);
        }
    }

    public void callAfter(Function<T, ?> call) {
        call.apply(defaultPlugin);
        callReplace(call);
    }
}
