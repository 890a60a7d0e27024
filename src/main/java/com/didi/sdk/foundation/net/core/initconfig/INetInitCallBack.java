package com.didi.sdk.foundation.net.core.initconfig;

import android.content.Context;

import java.util.List;

/**
 * What the app hands the net module at init (see NetSpiDepsApi, which reads it).
 */
public interface INetInitCallBack {

    boolean isDebuggable();

    String getConfigValue();

    void setTipsMsg(String tipsMsg);

    Context getAppContext();

    List<String> getTagList();
}
