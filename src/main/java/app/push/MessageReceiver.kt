/*
 * Implementers receive typed messages of payload T and declare which integer msgTypes they want.
 */
package app.push

import message.DmcMessage

import marker.ApiMarker

@ApiMarker
interface MessageReceiver<T> {
    fun onReceived(dmcMsg: DmcMessage<T>)

    /**
     * @return  关注的指定msgType集合
     */
    fun getTargetMsgTypes(): IntArray
}
