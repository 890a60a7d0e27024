/*
 * Holds a current value, possibly null, and lets observers register or unregister.
 */
package app.observable

interface ObservableValue<T> {

    /**
     * 获取当前的value
     */
    fun getValue(): T?

    /**
     * 添加观察者
     */
    fun addObserver(observer: Observer)

    /**
     * 移除观察者
     */
    fun removeObserver(observer: Observer)
}
