/*
 * Reports whether the running app's package name matches one fixed name; any exception while
 * reading it gives false.
 */
package app.network

import util.AppContextUtil

object DemoChecker {
    /**
     * 是否是展示demo
     */
    fun isDemoBuild(): Boolean =
        try {
            val packageName = AppContextUtil.packageName().orEmpty()
            packageName.equals("com.didiglobal.lolly.demo")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

}
