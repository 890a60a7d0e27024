/*
 * Maps route names to the class and public method carrying a Route annotation that serves them,
 * found by reflecting over the given classes. The map is filled only when getMethodNames finds it
 * empty, so the three lookups return null until that call has run.
 */
package app.route

import java.lang.reflect.Method
import org.json.JSONArray

class MethodRegistry(
    val ExportModuleName: String,
    private val clzSet: Set<Class<*>>
) {
    // method name -> (class, method)
    private val clzMethods = mutableMapOf<String, Pair<Class<*>, Method>>()

    fun getMethodNames(): JSONArray {
        val methodNames = JSONArray()
        // If no class has a Route method, the map stays empty and every later call scans again.
        if (clzMethods.isEmpty()) scanAnnotatedMethods()
        clzMethods.keys.forEach {
            methodNames.put(it)
        }
        return methodNames
    }

    /**
     * 根据方法名查找对应的类
     */
    fun findClass(methodName: String): Class<*>? {
        return clzMethods.get(methodName)?.first
    }

    fun findMethod(methodName: String): Method? {
        return clzMethods.get(methodName)?.second
    }

    private fun scanAnnotatedMethods() {
        // When two methods claim one name, the pair scanned last replaces the earlier one.
        clzSet.forEach { clz ->
            clz.methods.forEach { method ->
                method.getAnnotation(Route::class.java)?.let { anno ->
                    anno.value.forEach { methodName ->
                        clzMethods.put(methodName, Pair(clz, method))
                    }
                }
            }
        }
    }

    fun getMethodPair(methodName: String): Pair<Class<*>, Method>? {
        return clzMethods[methodName]
    }
}
