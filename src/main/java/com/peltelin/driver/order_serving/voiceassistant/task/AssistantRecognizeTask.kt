package com.peltelin.driver.order_serving.voiceassistant.task

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask

/**
 * One recognition session of the voice assistant: between [init] and [release] it takes the
 * recognitions submitted to it, the latest first; the recogniser that would answer them is no part
 * of this app.
 */
class AssistantRecognizeTask(private val callback: IAssistantRecognizeCallback) : IAssistantRecognizeTask {

    private var active = false
    private var needCallback = true
    private val recognitions = ArrayList<List<String?>>()

    override fun init(): AssistantRecognizeTask {
        active = true
        return this
    }

    override fun setNeedCallback(needCallback: Boolean) {
        this.needCallback = needCallback
    }

    override fun submitRecognition(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    ) {
        if (active && recognitionList != null) recognitions.add(0, recognitionList)
    }

    override fun release() {
        active = false
        recognitions.clear()
    }
}
