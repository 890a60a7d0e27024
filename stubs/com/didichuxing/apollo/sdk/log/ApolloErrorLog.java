// Stand-in for the Apollo remote-toggle SDK's error record, which the SDK hands to the app's log
// listener: one error key and its value.
package com.didichuxing.apollo.sdk.log;

public class ApolloErrorLog {
    private final String key;
    private final String value;

    public ApolloErrorLog(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String errorKey() {
        return key;
    }

    public String errorValue() {
        return value;
    }
}
