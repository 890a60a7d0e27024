package locator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import registry.RegisterModule;

/**
 * Finds the implementations that {@link RegisterModule} registers. Each one is listed in
 * META-INF/services/&lt;the service's name&gt;, one class name a line, in registration order; a listed
 * class that is not in the build is skipped. An implementation is made once, with its no-argument
 * constructor, and shared, so a listener that one lookup adds is the one that a later lookup removes.
 */
public final class ServiceLocator {

    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();
    /** The classes listed for each service, read from the class path once. */
    private static final Map<Class<?>, List<Class<?>>> LISTED = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static <T> Services<T> load(Class<T> service) {
        return new Services<>(service, null);
    }

    /**
     * Only the implementations whose {@link RegisterModule#alias()} is the given alias.
     */
    public static <T> Services<T> load(Class<T> service, String alias) {
        return new Services<>(service, alias);
    }

    public static <T> Services<T> findAll(Class<T> service) {
        return load(service);
    }

    public static <T> Services<T> locate(Class<T> service) {
        return load(service);
    }

    public static <T> Services<T> getAll(Class<T> service) {
        return load(service);
    }

    public static <T> Services<T> get(Class<T> service) {
        return load(service);
    }

    public static <T> Services<T> getService(Class<T> service) {
        return load(service);
    }

    /**
     * The registered implementations of one service, in registration order.
     */
    public static final class Services<T> implements Iterable<T> {
        private final Class<T> service;
        private final String alias;

        Services(Class<T> service, String alias) {
            this.service = service;
            this.alias = alias;
        }

        @Override
        public Iterator<T> iterator() {
            List<T> found = new ArrayList<>();
            for (Class<? extends T> type : types()) {
                Object instance = INSTANCES.get(type);
                if (instance == null) {
                    // not computeIfAbsent: a constructor may look services up itself
                    Object made = newInstance(type);
                    instance = INSTANCES.putIfAbsent(type, made);
                    if (instance == null) instance = made;
                }
                found.add(service.cast(instance));
            }
            return found.iterator();
        }

        /**
         * The first implementation, or null when none is registered.
         */
        public T get() {
            Iterator<T> it = iterator();
            return it.hasNext() ? it.next() : null;
        }

        public T resolve() {
            return get();
        }

        public T getService() {
            return get();
        }

        /**
         * A new instance of the first implementation, or null when none is registered.
         */
        public T create() {
            List<Class<? extends T>> types = types();
            return types.isEmpty() ? null : service.cast(newInstance(types.get(0)));
        }

        private List<Class<? extends T>> types() {
            List<Class<? extends T>> types = new ArrayList<>();
            for (Class<?> type : LISTED.computeIfAbsent(service, ServiceLocator::listed)) {
                RegisterModule module = type.getAnnotation(RegisterModule.class);
                if (service.isAssignableFrom(type)
                        && (alias == null || (module != null && alias.equals(module.alias())))) {
                    types.add(type.asSubclass(service));
                }
            }
            return types;
        }
    }

    private static List<Class<?>> listed(Class<?> service) {
        List<Class<?>> types = new ArrayList<>();
        ClassLoader loader = ServiceLocator.class.getClassLoader();
        try {
            Enumeration<URL> lists = loader.getResources("META-INF/services/" + service.getName());
            while (lists.hasMoreElements()) {
                try (BufferedReader in = new BufferedReader(
                        new InputStreamReader(lists.nextElement().openStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = in.readLine()) != null; ) {
                        String name = line.replaceFirst("#.*", "").trim();
                        if (name.isEmpty()) continue;
                        try {
                            Class<?> type = Class.forName(name, false, loader);
                            if (!types.contains(type)) types.add(type);
                        } catch (ClassNotFoundException e) {
                            // listed, but not in this build
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the services of " + service.getName(), e);
        }
        return types;
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }
}
