// Stand-in for the push SDK's source of the device token that the phone maker's push channel
// issued.
package com.didi.sdk.push;

public interface OutPushDataGenerator {
    String getDeviceToken();
}
