package app.toggle

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Parses the JSON of toggle parameters.
 */
object JsonParser2 {
    private val gson = Gson()

    /**
     * Null for null JSON; malformed JSON throws.
     */
    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson(json, type)
}
