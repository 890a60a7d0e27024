/*
 * Covers the dispatch dialog helper: showing a dialog adds a default button when none is given,
 * hook info in a DMC message body is parsed into a DialogInfo, and a pop is shown as a fragment
 * only when it has content. The pop tests idle the main looper because fragment transactions run
 * there.
 */
package dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData;
import com.didi.sdk.business.view.PopViewManager;
import com.peltelin.driver.app.HomeActivity;

import app.push.MessageReceiver;

import message.DmcMessage;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DispatchDialogUtilsTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets a freshly set-up
     * activity.
     */
    private final FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * Minimal receiver needed only to construct a DmcMessage; it targets no message types and
     * ignores what it receives.
     */
    static class Receiver implements MessageReceiver<DispatchDmcData.Data> {
        @Override
        public void onReceived(DmcMessage<DispatchDmcData.Data> dmcMsg) {
        }

        @Override
        public int[] getTargetMsgTypes() {
            return new int[0];
        }
    }

    /**
     * Puts the given string under hookInfo in a JSON body, the field parseHookInfo reads.
     */
    private static DmcMessage<DispatchDmcData.Data> message(String hookInfo) throws Exception {
        JSONObject body = new JSONObject();
        body.put("hookInfo", hookInfo);
        return new DmcMessage<>(body, new Receiver());
    }

    @Test
    public void aTitledDialogWithoutButtonsGetsTheDefaultOne() {
        DialogInfo info = new DialogInfo();
        info.setTitle("Dispatch");
        DispatchDialogUtils.INSTANCE.showDialog(home, info);

        // With a title and no buttons, the util adds exactly one highlighted button with the fixed
        // text below and then shows the dialog.
        assertEquals(1, info.getButton().size());
        assertEquals("知道了", info.getButton().get(0).getText());
        assertTrue(info.getButton().get(0).is_highlight());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theHookInfoIsReadAsADialog() throws Exception {
        DialogInfo info = DispatchDialogUtils.INSTANCE.parseHookInfo(message("{\"title\":\"T\",\"content\":\"C\"}"));
        assertEquals("T", info.getTitle());
        assertEquals("C", info.getContent());
        // Malformed JSON gives null instead of throwing.
        assertNull(DispatchDialogUtils.INSTANCE.parseHookInfo(message("{not json")));
        DmcMessage<DispatchDmcData.Data> noBody = message("");
        // Nulling the body after construction covers the no-body case, which also gives null.
        noBody.body = null;
        assertNull(DispatchDialogUtils.INSTANCE.parseHookInfo(noBody));
    }

    @Test
    public void onlyAPopWithTextIsShown() {
        DispatchDmcData.PopInfo empty = new DispatchDmcData.PopInfo();
        // A null pop and a pop with no content are both ignored, so no fragment exists even after
        // the looper runs.
        DispatchDialogUtils.INSTANCE.showPopInfo(home.getSupportFragmentManager(), home, null);
        DispatchDialogUtils.INSTANCE.showPopInfo(home.getSupportFragmentManager(), home, empty);
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().getFragments().isEmpty());

        DispatchDmcData.PopInfo pop = new DispatchDmcData.PopInfo();
        pop.setContent("Go north");
        DispatchDialogUtils.INSTANCE.showPopInfo(home.getSupportFragmentManager(), home, pop);
        // Idling runs the pending fragment transaction so getFragments sees the pop fragment.
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof PopViewManager.PopViewFragment);
    }
}
