/*
 * Checks where MessageRouter.handleAction sends a home-page message. Each test builds a HomeMsg,
 * hands it to the router with the home activity as context, and reads the started Intent back from
 * Robolectric's ShadowApplication. The button type and URL choose between an external view Intent,
 * an in-app deep link, the message box, the home page, or starting nothing. A separate entry point
 * opens a web page whose title bar setting comes from the message's extend value.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.didi.sdk.business.core.msg.msgbox.MsgBoxActivity;
import com.didi.unifylogin.api.OneLoginFacade;
import com.didichuxing.foundation.util.DigestUtil;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MessageRouterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Queue of started activities that each test reads with getNextStartedActivity.
     */
    private final ShadowApplication shadow = shadowOf(app);
    // message cards are tapped on the home page, so their context is that Activity
    private final Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Before
    public void forgetTheLoginScreen() {
        // nobody is logged in here, so home has asked for the login screen first
        shadow.clearNextStartedActivities();
    }

    /**
     * Builds a message with id m1 and an action button of the given type and URL; tests null the
     * button or add portal fields afterwards.
     */
    private static HomeMsg msg(int buttonType, String buttonUrl) {
        HomeMsg msg = new HomeMsg();
        msg.mMsgId = "m1";
        msg.mTitle = "title";
        msg.mActionButton = new HomeMsg.ActionButton();
        msg.mActionButton.mType = buttonType;
        msg.mActionButton.mUrl = buttonUrl;
        return msg;
    }

    @Test
    public void portalButtonOpensThePageWithTheHashedPhone() {
        // The portal URL gains a t query parameter holding the upper-case hash of this stored
        // phone, as asserted below.
        OneLoginFacade.getStore().setPhone("13800000000");
        MessageRouter.handleAction(home, msg(MessageRouter.TYPE_PORTAL_URL, "https://x/p"), MessageRouter.TYPE_ACTION_BUTTON);

        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://x/p?t=" + DigestUtil.hash("13800000000").toUpperCase(), intent.getDataString());
    }

    @Test
    public void deepLinkButtonOpensTheAppPage() {
        // The deep-link Intent is pinned to this app's package.
        MessageRouter.handleAction(home, msg(MessageRouter.TYPE_DEEP_LINK, "hhdriver://order"), MessageRouter.TYPE_ACTION_BUTTON);

        Intent intent = shadow.getNextStartedActivity();
        assertEquals("hhdriver://order", intent.getDataString());
        assertEquals(app.getPackageName(), intent.getPackage());
    }

    @Test
    public void withoutUrlTheTypeChoosesThePage() {
        // Empty and null URLs both fall back to the button type. The chat type opens the message
        // box with the message id under the idx extra, and the home type opens HomeActivity.
        MessageRouter.handleAction(home, msg(MessageRouter.TYPE_CHAT, ""), MessageRouter.TYPE_ACTION_BUTTON);
        Intent box = shadow.getNextStartedActivity();
        assertEquals(MsgBoxActivity.class.getName(), box.getComponent().getClassName());
        assertEquals("m1", box.getStringExtra("idx"));

        MessageRouter.handleAction(home, msg(MessageRouter.TYPE_HOME, null), MessageRouter.TYPE_ACTION_BUTTON);
        assertEquals(HomeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // The none type starts nothing. A message with no button also starts nothing even though
        // its portal type is home, so the queue is empty at the end.
        MessageRouter.handleAction(home, msg(MessageRouter.TYPE_NONE, null), MessageRouter.TYPE_ACTION_BUTTON);
        HomeMsg noButton = msg(0, null);
        noButton.mActionButton = null;
        noButton.mPortalType = MessageRouter.TYPE_HOME;
        MessageRouter.handleAction(home, noButton, MessageRouter.TYPE_ACTION_BUTTON);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void webPageGetsTheTitleBarSettingFromTheExtendValue() {
        HomeMsg msg = msg(0, null);
        msg.mPortalUrl = "https://x/h5";
        msg.mExtendValue = "{\"showTitleBar\":0}";
        // The action-URL entry point opens the portal URL, and showTitleBar 0 in the extend value
        // turns the show_title_bar extra false.
        MessageRouter.handleAction(home, msg, MessageRouter.TYPE_ACTION_URL);

        Intent intent = shadow.getNextStartedActivity();
        assertEquals("https://x/h5", intent.getDataString());
        assertFalse(intent.getBooleanExtra("show_title_bar", true));
        // An extend value that is not JSON falls back to showing the title bar.
        msg.mExtendValue = "not json";
        assertTrue(MessageRouter.isShowH5TitleBar(msg));
    }
}
