/*
 * Makes one instance of each class on first request. The ConcurrentHashMap's computeIfAbsent
 * creates it only once, even when calls race.
 */
package com.kf.universal.base.singleton;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance a class, made on first use through its no-argument constructor, private or not.
 */
public final class SingletonHolder {

    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    private SingletonHolder() {
    }

    public static <T> T getInstance(Class<T> type) {
        return type.cast(INSTANCES.computeIfAbsent(type, SingletonHolder::create));
    }

    private static Object create(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            // Lets private constructors be used.
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            // Thrown when there is no no-argument constructor or the constructor fails; nothing is
            // stored, so the next call tries again.
            throw new IllegalStateException("no singleton of " + type.getName(), e);
        }
    }
}
