/*
 * Callback pair that receives a ConnectionEvent when a connection starts and when it ends.
 */
package app.monitor;

import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.api.v1.ConnectionEvent;

public interface ConnectionListener {
    void onConnectionStart(ConnectionEvent event); //连接开始监听
    void onConnectionEnd(ConnectionEvent event); //连接结束监听
}
