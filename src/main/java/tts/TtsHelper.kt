/*
 * Turns loosely typed speech input into playback tasks and puts them on the shared PlayQueue
 * singleton. The public enqueue helpers all lead to one enqueue method, which chooses a task class
 * by the runtime type of the data and hands the task to addTask. That method returns the task's
 * hash code as an id. stopTask passes the same id back to the queue, and stopAll clears the queue.
 * The engine setup and callback calls are forwarded to TtsPlayer.
 */
package tts

import android.content.Context
import com.didi.sdk.foundation.tts.engine.TextToSpeechSynthesizer
import com.didi.sdk.foundation.tts.engine.TtsPlayer
import com.didi.sdk.foundation.tts.queue.Priority
import com.didi.sdk.foundation.tts.task.BytesPlayTask
import com.didi.sdk.foundation.tts.task.CommonPlayTask
import com.didi.sdk.foundation.tts.task.FilePlayTask
import com.didi.sdk.foundation.tts.task.IdPlayTask
import com.didi.sdk.foundation.tts.task.ListPlayTask
import com.didi.sdk.foundation.tts.task.TextPlayTask
import java.io.File
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList
import playqueue.PlayQueue

/**
 * The constructor is private, so the class only serves as a holder for its companion's static
 * entry points.
 */
class TtsHelper private constructor() {
    companion object {
        /**
         * The hash code returned here is the only handle a caller gets, and it is the value
         * stopTask later passes to PlayQueue.cancel.
         */
        private fun addTask(commonTask: CommonPlayTask): Int {
            PlayQueue.instance.add(commonTask)
            return commonTask.hashCode()
        }

        /**
         * Returned when no task is built: the data has an unsupported type, or a list has no
         * convertible elements.
         */
        private const val NO_TASK_ID = -1


        //播放类
        @JvmStatic
        @JvmOverloads
        fun enqueue(
            data: Any?,
            priority: Priority? = Priority.PUSH_MSG,
            listener: TtsListener? = null,
            eventId: String? = null,
            businessType: String? = null,
            extInfo: String? = null
        ): Int {
            // Each branch fills a null priority with PUSH_MSG, so callers such as enqueueType1 may
            // pass null without harm. Data that is null or of an unhandled type ends in the else
            // branch.
            val task: CommonPlayTask? = when (data) {
                is Int -> IdPlayTask(
                    TtsManager.appContext, priority ?: Priority.PUSH_MSG,
                    CommonPlayTask.PlayData(data), listener, eventId, businessType, extInfo
                )

                is String -> TextPlayTask(
                    TtsManager.appContext, priority ?: Priority.PUSH_MSG,
                    CommonPlayTask.PlayData(data), listener, eventId, businessType, extInfo
                )

                is ByteArray -> BytesPlayTask(
                    TtsManager.appContext, priority ?: Priority.PUSH_MSG,
                    CommonPlayTask.PlayData(data), listener, eventId, businessType, extInfo
                )

                is File -> FilePlayTask(
                    TtsManager.appContext, priority ?: Priority.PUSH_MSG,
                    CommonPlayTask.PlayData(data), listener, eventId, businessType, extInfo
                )

                is List<*>, is ArrayList<*>, is LinkedList<*>, is CopyOnWriteArrayList<*>,
                -> ((data as List<*>).mapNotNull { it.toPlayData() }.let {
                    // Elements that toPlayData cannot convert are dropped silently. For example,
                    // listOf(5, null, 2.0) keeps only 5 and yields a one-item ListPlayTask. A list
                    // with no convertible elements gives null here, and enqueue then returns
                    // NO_TASK_ID.
                    if (it.isNullOrEmpty())
                        null
                    else
                        ListPlayTask(
                            TtsManager.appContext,
                            priority ?: Priority.PUSH_MSG,
                            CommonPlayTask.PlayData(it),
                            listener,
                            eventId,
                            businessType,
                            extInfo
                        )
                })

                // 数组转为列表后重新入队
                is Array<*> -> return enqueue((data as Array<out Any>).toList(), priority, listener, eventId, businessType, extInfo)
                else -> null
            }

            // Only a built task reaches the queue; otherwise nothing is queued and the caller
            // receives -1.
            return task?.let {
                addTask(task)
            } ?: NO_TASK_ID
        }

        /**
         * 入队，优先级 ORDER
         */
        @JvmStatic
        @JvmOverloads
        fun enqueueOrder(data: Any?, listener: TtsListener? = null): Int =
            enqueue(data, Priority.ORDER, listener)

        /**
         * 入队，优先级 MANUAL
         */
        @JvmStatic
        @JvmOverloads
        fun enqueueManual(data: Any?, listener: TtsListener? = null): Int =
            enqueue(data, Priority.MANUAL, listener)

        /**
         * 入队，优先级 NAVI，businessType 为 "2"
         */
        @JvmStatic
        @JvmOverloads
        fun enqueueNavi(data: Any?, listener: TtsListener? = null, eventId: String? = null): Int =
            enqueue(data, Priority.NAVI, listener, eventId, "2")

        /**
         * 入队，businessType 为 "1"
         */
        @JvmStatic
        @JvmOverloads
        fun enqueueType1(
            data: Any?,
            priority: Priority?,
            listener: TtsListener? = null,
            eventId: String? = null,
            extInfo: String? = null
        ): Int = enqueue(data, priority, listener, eventId, "1", extInfo)

        /**
         * 入队，businessType 为 "3"
         */
        @JvmStatic
        @JvmOverloads
        fun enqueueType3(
            data: Any?,
            priority: Priority?,
            listener: TtsListener? = null,
            eventId: String? = null,
            extInfo: String? = null
        ): Int = enqueue(data, priority, listener, eventId, "3", extInfo)

        //停止类
        @JvmStatic
        fun stopAll() {
            // Empties the shared queue for all callers, not just the tasks of one caller.
            PlayQueue.instance.clear()
        }

        @JvmStatic
        fun stopTask(id: Int) {
            // The id must be a value that enqueue returned; NO_TASK_ID matches no queued task.
            PlayQueue.instance.cancel(id)
        }


        //其它
        @JvmStatic
        fun setCallback(callback: TtsCallback?) {
            // Forwards to TtsPlayer, so the callback applies to the shared player.
            TtsPlayer.setCallback(callback)
        }


        @JvmStatic
        fun init(context: Context) {
            // Forwards the context to TtsPlayer.init.
            TtsPlayer.init(context)
        }

        /**
         * Returns whatever engine TtsPlayer holds, which may be null.
         */
        @JvmStatic
        fun getEngine(): TextToSpeechSynthesizer? = TtsPlayer.getEngine()

        /**
         * Converts a single list element. A PlayData is passed through unchanged, and anything
         * else, including nested lists, gives null.
         */
        private fun Any?.toPlayData(): CommonPlayTask.PlayData? {
            return when (this) {
                is Int -> CommonPlayTask.PlayData(this)
                is String -> CommonPlayTask.PlayData(this)
                is ByteArray -> CommonPlayTask.PlayData(this)
                is File -> CommonPlayTask.PlayData(this)
                is CommonPlayTask.PlayData -> this
                else -> null
            }
        }
    }
}
