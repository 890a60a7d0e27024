/*
 * Exercises the handlers used when a change to the driver's online state is intercepted. A view
 * listener sends broadcasts that finish the trip end page. Dialog listeners open a URL and then
 * dismiss. Intercept callbacks switch the driver on or off line and close the intervene dialog.
 * Results are observed through receivers registered with BroadcastUtil, Robolectric's record of
 * started activities, and the OnlineStateBusinessService singleton, whose state carries from one
 * step of a test to the next.
 */
package com.didi.sdk.business.core.carstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;
import com.didi.sdk.foundation.tools.BroadcastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterceptHandlersTest {

    @Test
    public void schemeFourFinishesTheTripEndPageWhateverTheButton() {
        // Records each received action name in arrival order, so the test can check both which
        // broadcasts were sent and their sequence.
        List<String> actions = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction());
            }
        };
        BroadcastUtil.registerReceiver(receiver, "action_finish_trip_end_page");
        BroadcastUtil.registerReceiver(receiver, "action_finish_trip_end_page_resume_countdown");

        InterceptViewListener listener = new InterceptViewListener();
        // The second argument is the scheme. These three clicks must produce exactly the two
        // broadcasts asserted below, in that order.
        listener.onButtonClick(1, 4, null);
        listener.onButtonClick(2, 0, null);
        listener.onButtonClick(1, 0, null);
        // Idling the main looper lets any posted broadcast delivery run before the check.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("action_finish_trip_end_page", "action_finish_trip_end_page_resume_countdown"), actions);
    }

    @Test
    public void confirmReportsOpensTheButtonUrlAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogServiceProvider.DialogInfo.DialogButtonInfo button = new DialogServiceProvider.DialogInfo.DialogButtonInfo();
        button.setUrl("https://h/rules");
        List<String> calls = new ArrayList<>();
        DialogServiceProvider.DefaultDialogCallback<Object> callback = new DialogServiceProvider.DefaultDialogCallback<Object>() {
            @Override
            public void onSuccess(String id, Object response, String key) {
                calls.add("success");
            }
        };

        // onConfirm reports success to the callback first and then runs the dismiss action. It
        // also starts an activity whose data is the button's URL.
        new SystemInterceptDialogListener(button, callback, activity, () -> calls.add("dismiss")).onConfirm();

        assertEquals(List.of("success", "dismiss"), calls);
        assertEquals("https://h/rules", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theOldDialogOpensNothingWithoutAContextButStillDismisses() {
        OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData data =
                new OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData();
        data.left_url = "https://h/left";
        List<String> calls = new ArrayList<>();
        // With a null context, left_url is not opened, yet dismiss still runs.
        new OldInterceptDialogListener(data, () -> calls.add("dismiss"), null).onConfirm();
        assertEquals(List.of("dismiss"), calls);
        // Nothing was started on the application either.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theCallbacksTakeTheDriverOnAndOffLineAndCloseOutTheInterveneDialog() {
        OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData data =
                new OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData();
        // A successful start-off callback leaves the driver online.
        new StartOffInterceptCallback().onSuccess(null, null, null);
        assertTrue(OnlineStateBusinessService.getInstance().isOnline());
        // With type 2, a successful end-off keeps the driver online. With type 1, the same call
        // takes the driver offline and clears the dialog's shown flag.
        data.type = 2;
        new EndOffInterceptCallback(data).onSuccess(null, null, null);
        assertTrue(OnlineStateBusinessService.getInstance().isOnline());
        data.type = 1;
        EndOffInterveneDialog.setShown(true);
        new EndOffInterceptCallback(data).onSuccess(null, null, null);
        assertFalse(EndOffInterveneDialog.isShown());
        assertFalse(OnlineStateBusinessService.getInstance().isOnline());
        // The shown flag is set again so the assertion proves that failure clears it too.
        EndOffInterveneDialog.setShown(true);
        new EndOffInterceptCallback(data).onFailure(null, null, null);
        assertFalse(EndOffInterveneDialog.isShown());
    }
}
