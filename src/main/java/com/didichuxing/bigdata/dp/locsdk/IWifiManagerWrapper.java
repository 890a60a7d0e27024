/*
 * Wraps Wi-Fi queries behind an interface: init receives a Context, and the other methods expose
 * enablement, connection info and scan results.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import java.util.List;

public interface IWifiManagerWrapper {
    List<ScanResult> getScanResults();

    WifiInfo getWifiInfo();

    void init(Context context);

    boolean isWifiEnabled();
}
