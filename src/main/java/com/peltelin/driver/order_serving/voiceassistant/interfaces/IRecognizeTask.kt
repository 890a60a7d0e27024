/*
 * Life cycle of a recognition task: setup with init, a callback switch, then release.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IRecognizeTask {
    fun setNeedCallback(needCallback: Boolean)
    fun init(): IRecognizeTask
    fun release()
}
