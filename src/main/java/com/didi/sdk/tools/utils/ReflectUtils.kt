package com.didi.sdk.tools.utils

import java.lang.reflect.Field

/**
 * Reads and writes fields by name, private ones included, looking through the superclasses too.
 * A missing field reads as null and is not written.
 */
object ReflectUtils {

    @JvmStatic
    fun getField(target: Any, name: String): Any? = findField(target.javaClass, name)?.get(target)

    @JvmStatic
    fun setField(target: Any, name: String, value: Any?) {
        findField(target.javaClass, name)?.set(target, value)
    }

    @JvmStatic
    fun getStaticField(clazz: Class<*>, name: String): Any? = findField(clazz, name)?.get(null)

    @JvmStatic
    fun setStaticField(clazz: Class<*>, name: String, value: Any?) {
        findField(clazz, name)?.set(null, value)
    }

    private fun findField(clazz: Class<*>, name: String): Field? {
        var current: Class<*>? = clazz
        while (current != null) {
            try {
                return current.getDeclaredField(name).also { it.isAccessible = true }
            } catch (e: NoSuchFieldException) {
                current = current.superclass
            }
        }
        return null
    }
}
