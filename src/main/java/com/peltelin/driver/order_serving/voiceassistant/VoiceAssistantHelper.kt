/*
 * Forwards voice-recognition calls to task objects, and does nothing when a null task is passed. A
 * caller builds a task from a callback with createRecognizeTask, then submits requests, switches
 * callbacks on or off and finally releases the task. The audio data source is fetched separately
 * and is not tied to any task.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTask

object VoiceAssistantHelper {

    const val TAG = "VoiceAssistantHelper -> "

    fun setNeedCallback(task: IRecognizeTask?, needCallback: Boolean) {
        task?.setNeedCallback(needCallback)
    }

    fun getVoiceDataSource(): IVoiceDataSource? {
        return DefaultAudioSource.getDataSource()
    }

    fun submitRecognition(
        task: IAssistantRecognizeTask?,
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    ) {
        task?.submitRecognition(timestamp, processId, priority, recognizeTime, robotId, recognitionList)
    }

    fun createRecognizeTask(callback: IAssistantRecognizeCallback): IAssistantRecognizeTask {
        // init runs right after construction, so tasks returned from here are already set up.
        return AssistantRecognizeTask(callback).init()
    }

    fun releaseTask(task: IRecognizeTask?) {
        task?.release()
    }

}
