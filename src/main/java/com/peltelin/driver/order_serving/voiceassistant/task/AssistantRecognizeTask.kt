package com.peltelin.driver.order_serving.voiceassistant.task

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask

/**
 * One recognition session of the voice assistant. The recogniser that would take the submitted
 * recognitions and answer the callback is no part of this app, so a session keeps nothing.
 */
class AssistantRecognizeTask(callback: IAssistantRecognizeCallback) : IAssistantRecognizeTask {

    override fun init(): AssistantRecognizeTask = this

    override fun setNeedCallback(needCallback: Boolean) {
    }

    override fun submitRecognition(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    ) {
    }

    override fun release() {
    }
}
