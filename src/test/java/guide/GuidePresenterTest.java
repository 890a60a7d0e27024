/*
 * Drives GuidePresenter inside a Robolectric FragmentActivity and checks how its capture flow
 * ends, reading the outcome through the pending callback registered on SdkEntry. Setup registers
 * SDK params for a face business with a known oneId, builds guide args with an empty card and view
 * colour, and binds a proxy view whose methods do nothing. Each test runs the main looper to idle
 * before asserting, so anything queued on the main thread has run first. tearDown clears the
 * static params and callback so one test's state does not reach the next.
 */
package guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.CollectResult;
import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.business.model.GuideResponseResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import collect.CollectStatus;
import if_.RequestClient;
import if_.SdkEntry;
import launch.GuideArgs;

@RunWith(RobolectricTestRunner.class)
public class GuidePresenterTest {

    /**
     * Holds the last CollectResult delivered to the SdkEntry callback; null means nothing was
     * reported.
     */
    private final AtomicReference<CollectResult> result = new AtomicReference<>();
    private FragmentActivity activity;
    private GuidePresenter presenter;

    @Before
    public void setUp() {
        SdkEntry.init(RuntimeEnvironment.getApplication());
        OneSdkParam param = new OneSdkParam();
        param.bizType = BIZ_TYPE.TYPE_FACE;
        param.oneId = "one-1";
        SdkEntry.setSdkParam(param);
        SdkEntry.setPendingCallback(result::set);

        GuideArgs args = new GuideArgs();
        args.bizType = BIZ_TYPE.TYPE_FACE;
        args.card = new GuideResponseResult.Card();
        args.card.viewColor = new GuideResponseResult.ViewColor();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        presenter = new GuidePresenter(activity, args);
        // The proxy answers false for boolean methods and null for all others, so every view call
        // is a no-op; a method returning another primitive type would throw on that null.
        presenter.bindView((GuideView) Proxy.newProxyInstance(GuideView.class.getClassLoader(),
                new Class<?>[]{GuideView.class}, (p, m, a) -> m.getReturnType() == boolean.class ? false : null));
    }

    @After
    public void tearDown() {
        SdkEntry.setSdkParam(null);
        SdkEntry.setPendingCallback(null);
    }

    @Test
    public void startingTheCaptureStopsAtTheFaceCheck() {
        presenter.trackClick();
        shadowOf(Looper.getMainLooper()).idle();

        // In this environment the flow is expected to stop at the face check, reporting
        // FACE_UNAVAILABLE together with the oneId set in setUp.
        assertEquals(CollectStatus.FACE_UNAVAILABLE.code, result.get().code);
        assertEquals("one-1", result.get().oneId);
    }

    @Test
    public void withoutARequestClientTheFlowEndsNotInitialized() {
        // Clearing the shared request client makes the flow end as NOT_INITIALIZED, and the
        // activity is finished as well.
        RequestClient.setInstance(null);
        presenter.trackClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(CollectStatus.NOT_INITIALIZED.code, result.get().code);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCancelledPickNeitherFinishesNorReports() {
        // A cancelled result with no data must leave the activity open and report nothing to the
        // callback.
        presenter.onActivityResult(null, Activity.RESULT_CANCELED);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals(null, result.get());
    }

    @Test
    public void voiceIsOffForFaceFlowsUntilToggled() {
        // Voice starts off for the face business chosen in setUp, and each toggle flips it.
        assertFalse(presenter.isVoiceOn());
        presenter.toggleVoice();
        assertTrue(presenter.isVoiceOn());
        presenter.toggleVoice();
        assertFalse(presenter.isVoiceOn());
    }
}
