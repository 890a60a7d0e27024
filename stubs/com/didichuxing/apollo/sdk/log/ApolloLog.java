// Stand-in for the Apollo remote-toggle SDK's log record, which the SDK hands to the app's log
// listener: the entries of one log line.
package com.didichuxing.apollo.sdk.log;

import java.util.Map;

public class ApolloLog {
    private final Map<String, Object> entries;

    public ApolloLog(Map<String, Object> entries) {
        this.entries = entries;
    }

    public Map<String, Object> logEntries() {
        return entries;
    }
}
