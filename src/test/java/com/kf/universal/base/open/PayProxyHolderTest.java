/*
 * Checks how the pay module gets public parameters from the host app. PayInitHelper.init installs
 * the app's proxy, and PayBaseParamUtil reads parameters through it. ParamProxyHolder puts the
 * token in first and lets the host proxy's own map override it. tearDown calls PayInitHelper.init
 * again to restore the app's proxy after a test replaces it.
 */
package com.kf.universal.base.open;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.kf.universal.base.open.proxy.IParamProxy;
import com.kf.universal.base.proxy.ParamProxyHolder;
import com.kf.universal.base.utils.PayBaseParamUtil;
import com.peltelin.driver.app.third.pay.PayInitHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayProxyHolderTest {

    @After
    public void tearDown() {
        PayInitHelper.init();
    }

    @Test
    public void theAppGivesThePayModuleItsIdsAndTicket() {
        Map<String, Object> params = PayBaseParamUtil.getPublicParams(RuntimeEnvironment.getApplication());
        assertEquals("", params.get("token"));
        // uid comes back as a Long, so the expected value is 0L; an int 0 would not be equal.
        assertEquals(0L, params.get("uid"));
    }

    @Test
    public void theTicketComesFirstAndTheHostsParamsOverIt() {
        Context context = RuntimeEnvironment.getApplication();
        PayProxyHolder.getInstance().setParamProxy(null);
        // With no host proxy set, the map holds only the token, which is empty here.
        assertEquals(Map.of("token", ""), ParamProxyHolder.getParamProxy().getParams(context));

        PayProxyHolder.getInstance().setParamProxy(new IParamProxy() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                return new HashMap<>(Map.of("token", "mine", "a", 1));
            }

            @Override
            public String getToken(Context context) {
                return "t";
            }
        });
        // The host's map wins: its token "mine" replaces the one getToken would give ("t").
        assertEquals(Map.of("token", "mine", "a", 1), ParamProxyHolder.getParamProxy().getParams(context));
        // getParam reads from the same merged map, so it also returns "mine".
        assertEquals("mine", PayBaseParamUtil.getParam(context, "token"));
    }
}
