// Stand-in for the push SDK's channel types: the app's own long connection (TENCENT_PUSH) and the
// phone makers' push channels, each by the name that message configs use.
package com.didi.sdk.push.manager;

public enum DPushType {
    TENCENT_PUSH("tencent"),
    XIAOMI_PUSH("xiaomi"),
    HUAWEI_PUSH("huawei"),
    OPPO_PUSH("oppo"),
    VIVO_PUSH("vivo");

    private final String name;

    DPushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
