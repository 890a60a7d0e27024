/*
 * Splits a URL's query string into two strings: decoded keys and decoded values. Each string
 * starts with "&" and has "&" after every item.
 */
package url.params

import android.text.TextUtils
import java.net.URLDecoder

/**
 * 把url中的参数进行切分
 */
fun splitQueryParams(url: String): Array<String> {
    // An empty url returns two empty strings, while a url without a query returns "&" twice.
    val array = arrayOf("", "")
    if (TextUtils.isEmpty(url)) {
        return array
    }
    val sb1 = StringBuilder("&")
    val sb2 = StringBuilder("&")
    val i = url.indexOf("?")
    if (i >= 0) {
        if (url.length > i + 1) {
            val tempStr = url.substring(i + 1)
            val tempStrArr = tempStr.split("&")
            for (s in tempStrArr) {
                val index = s.indexOf("=")
                // Pairs with no "=" or an empty raw value are skipped entirely, so
                // "a?x=1&y=&z=%20" gives keys "&x&z&" and values "&1& &".
                if (index >= 0 && s.length > index + 1) {
                    // The key and value are decoded and added separately, so a failed decode or an
                    // empty key drops only that part.
                    try {
                        val k = s.substring(0, index)
                        val sk = URLDecoder.decode(k, "UTF-8")
                        if (!TextUtils.isEmpty(sk)) {
                            sb1.append(sk).append("&")
                        }
                    } catch (t: Throwable) {
                    }

                    try {
                        val v = s.substring(index + 1)
                        val sv = URLDecoder.decode(v, "UTF-8")
                        if (!TextUtils.isEmpty(sv)) {
                            sb2.append(sv).append("&")
                        }
                    } catch (t: Throwable) {
                    }

                }
            }
        }

    }
    array[0] = sb1.toString()
    array[1] = sb2.toString()

    return array
}
