/*
 * Callback contract for receiving a new title bar height as an Int.
 */
package home.api

/**
 * Describe: 标题栏高度监听
 */
interface TitleBarHeightListener {

    fun onTitleBarHeightChanged(height: Int)
}
