package com.peltelin.driver.app;

import android.app.Application;

import com.didi.sdk.business.api.BusinessApiProvider;
import com.peltelin.driver.app.third.log.LogInitHelper;
import com.peltelin.driver.app.third.map.MapInitHelper;

import brirerex.AppContextHolder;
import driver.omega.OmegaInit;
import util.AppContextUtil;

import static com.didi.sdk.tools.utils.ktx.AppContextKtKt.initAppContext;

/**
 * The app's Application: keeps the process-wide instance and runs the start-up helpers.
 */
public class HHDriverApplication extends Application {

    private static HHDriverApplication instance;

    public static HHDriverApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.setAppContext(this);
        initAppContext(this);
        AppContextUtil.init(this);
        BusinessApiProvider.init(this);
        LogInitHelper.init(this);
        OmegaInit.initOmega(this);
        MapInitHelper.init(this);
    }
}
