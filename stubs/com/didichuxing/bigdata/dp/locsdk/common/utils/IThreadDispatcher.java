// Stand-in for the location SDK's thread dispatcher type (the SDK can't be had here).
package com.didichuxing.bigdata.dp.locsdk.common.utils;

public interface IThreadDispatcher {
    void stop();
}
