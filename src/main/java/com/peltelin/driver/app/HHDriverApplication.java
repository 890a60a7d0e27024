package com.peltelin.driver.app;

import android.app.Application;

import com.didi.sdk.business.api.BusinessApiProvider;
import com.didi.sdk.business.api.EventTracker;
import com.didi.sdk.business.api.NetworkService;
import com.didi.sdk.business.core.msg.api.config.TrackManager;
import com.didi.sdk.foundation.location.CityIdUtil;
import com.didi.sdk.foundation.push.didi.DiPushCenter;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper;
import com.peltelin.driver.app.third.log.LogInitHelper;
import com.peltelin.driver.app.third.net.NetPrivacyParamStrategyImpl;
import com.peltelin.driver.app.third.pay.PayInitHelper;
import com.peltelin.driver.order_serving.push.CommonDialogDmcMsgReceiver;
import com.peltelin.driver.order_serving.push.ServingNoLocationDmcMsgReceiver;
import com.peltelin.driver.smartcall.SecurityCallMsgHandler;
import com.peltelin.driver.util.MemoryDetectManager;

import app.driver.DriverCityUpdateConfig;
import app.fusion.FusionInitializer;
import app.map.MapServiceHolder;
import app.prefs.AppPrefs;
import app.push.PushServiceDelegate;
import brirerex.AppContextHolder;
import domain.service.DomainServiceRegistry;
import driver.omega.OmegaInit;
import locator.ServiceLocator;
import moduleapi.PluginModule;
import safety.SafetyGodInitHelper;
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
        // the IM prefs follow the driver's login: a logout wipes them
        AppPrefs.getInstance();
        LogInitHelper.init(this);
        OmegaInit.initOmega(this);
        MapServiceHolder.getInstance().init(this);
        // the settings the business modules read (hosts, style), and the location SDK with the
        // driver's city refresh
        FusionInitializer.initialize(this);
        DriverCityUpdateConfig.initialize(this);
        // the push connection starts once a driver logs in
        PushServiceDelegate.getInstance().init();
        // the trip's pushes: the arrival intercept, the lost location and the safety call
        DiPushCenter.INSTANCE.addDiPushListener(new CommonDialogDmcMsgReceiver());
        DiPushCenter.INSTANCE.addDiPushListener(new ServingNoLocationDmcMsgReceiver());
        DiPushCenter.INSTANCE.addDiPushListener(new SecurityCallMsgHandler());
        // requests mark and fill the private headers and params that the remote config names
        NetRequestManager.getInstance().init(null, new NetPrivacyParamStrategyImpl());
        PayInitHelper.init();
        // the in-trip recording service, with the driver's state and the app's dialogs
        AudioRecorderInitHelper.init(this);
        // the message box's events go to the app's analytics
        TrackManager.INSTANCE.setTrackDelegate((name, params) -> EventTracker.getInstance().trackEvent(name, params));
        // the memory in use is reported as often as the remote toggle says, while it is on
        MemoryDetectManager.start();
        // the city follows the driver's position from the first activity started online, and
        // again when the network comes back
        NetworkService.getInstance().addAvailabilityListener(CityIdUtil.getInstance());
        SafetyGodInitHelper.init(this);
        // the services told of domain changes (META-INF/services)
        DomainServiceRegistry.getInstance().loadServices();
        for (PluginModule module : ServiceLocator.load(PluginModule.class)) {
            module.init(this);
        }
    }
}
