// Stand-in for the host platform's ServiceFactory: one stand-in service per type.
package kd.bos.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceFactory {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.computeIfAbsent(type, key -> {
            try {
                return key.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No service " + key.getName(), e);
            }
        }));
    }
}
