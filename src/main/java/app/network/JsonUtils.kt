/*
 * Keeps one Gson for the whole module; @JvmStatic lets Java callers reach it as static methods.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * One shared Gson for the network module.
 */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun gson(): Gson = gson

    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

    /**
     * Values of type Any come back in Gson's default form, so JSON numbers arrive as Double.
     */
    @JvmStatic
    fun parseMap(json: String): HashMap<String, Any>? =
        gson.fromJson(json, object : TypeToken<HashMap<String, Any>>() {}.type)
}
