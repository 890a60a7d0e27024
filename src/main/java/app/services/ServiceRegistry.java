/*
 * Resolves services through ServiceLocator for a shared singleton and caches the first
 * implementation found for each class; loadServices bypasses the cache.
 */
package app.services;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import locator.ServiceLocator;

public class ServiceRegistry {
    public Map<Class, Object> serviceCache = new ConcurrentHashMap<>();
    public static ServiceRegistry instance = new ServiceRegistry();

    public static ServiceRegistry getInstance() {
        return instance;
    }

    public <S> Iterator<S> loadServices(Class<S> clazz) {
        return ServiceLocator.load(clazz).iterator();
    }

    public <S> S getService(Class<S> clazz) {
        Object object = serviceCache.get(clazz);
        // If no implementation is found, null is returned and nothing is cached, so every later
        // call searches again.
        if (object == null) {
            Iterator<S> iterator = ServiceLocator.load(clazz).iterator();
            if (iterator.hasNext()) {
                object = iterator.next();
                serviceCache.put(clazz, object);
            }
        }
        return (S) object;
    }
}
