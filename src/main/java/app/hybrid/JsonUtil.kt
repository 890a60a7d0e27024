/*
 * Null-tolerant JSON helpers: one serializes an object, and the other copies an object's entries
 * into a fresh object plus one extra pair.
 */
package app.hybrid

import dispatch.Dispatch
import org.json.JSONObject

class JsonUtil {
    companion object {
        @Dispatch
        @JvmStatic
        fun toJsonString(json: JSONObject?): String? {
            return json?.toString()
        }

        @Dispatch
        @JvmStatic
        fun merge(src: JSONObject?, extras: Pair<String, Any?>): JSONObject? {
            // Any exception thrown while copying or putting yields null instead of propagating.
            return try {
                val result = JSONObject()
                if (src != null) {
                    src.keys()?.let {
                        while (it.hasNext()) {
                            val key = it.next()
                            result.put(key, src.opt(key))
                        }
                    }
                }
                // Put after the copy, so it overwrites a same-named key: {a:1} with (a, 2) gives
                // {a:2}.
                result.put(extras.first, extras.second)
                result
            } catch (e: Throwable) {
                // ignored
                null
            }
        }
    }
}
