package zb

import android.util.Log

/** Reports how long each resource interceptor took on a url, in the log (tag "CacheReporter"). */
object CacheReporter {

    @JvmStatic
    fun report(url: String, interceptor: String, elapsedTime: Long) {
        Log.d("CacheReporter", "$interceptor $url ${elapsedTime}ms")
    }
}
