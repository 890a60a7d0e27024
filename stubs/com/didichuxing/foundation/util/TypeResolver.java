/*
 * Stand-in for the foundation SDK's TypeResolver (com.didichuxing.foundation.util), which no
 * registry serves: the type of a value, and the class of a type.
 */
package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeResolver {

    private TypeResolver() {
    }

    /**
     * The value's class; Object for null.
     */
    public static Type resolveType(Object value) {
        return value == null ? Object.class : value.getClass();
    }

    /**
     * The type argument that the value's class, or a class it extends, gives the first generic
     * interface it implements (a MessageReceiver&lt;T&gt; gives T); Object when it gives none.
     */
    public static Type resolveTypeArgument(Object value) {
        for (Class<?> c = value == null ? null : value.getClass(); c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }

    /**
     * A class itself, a parameterized type's class; Object for any other type.
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }
}
