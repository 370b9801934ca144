// Stand-in for the host platform's FormDynamicProxyPluginFactory: the event methods of a plug-in type.
package kd.bos.form.dynplugin;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class FormDynamicProxyPluginFactory {

    /** The public methods that the named type declares, by name; none for a type that cannot be found. */
    public static List<Method> getEventmethodList(String type, String client) {
        try {
            return Arrays.stream(Class.forName(type).getDeclaredMethods())
                    .filter(method -> Modifier.isPublic(method.getModifiers()))
                    .sorted(Comparator.comparing(Method::getName)).collect(Collectors.toList());
        } catch (ClassNotFoundException e) {
            return new ArrayList<>();
        }
    }
}
