// Stand-in for the logging SDK's factory as some callers name it; it hands on to LoggerFactory.
package com.didi.sdk.logging;

import logrecord.LogSink;

public class etenwtheodwrtethryndupfyqzvug_2 {
    public static LogSink etenwtheodwrtethrynduxrkped(String name) {
        return LoggerFactory.getLogger(name);
    }

    public static LogSink ralvatia(String name, String module) {
        return LoggerFactory.getLogger(name, module);
    }
}
