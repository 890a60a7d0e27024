/*
 * Checks the detect page's visible state, and the DetectCallback calls it makes, as the capture
 * flow moves between detecting, upload confirmation, the shooting requirements and the fallback
 * shutter. calls and played record, in order, each callback method name and each prompt asset the
 * page asks to play, so every test compares them as whole lists. Setup mounts the page as the SDK
 * would, with a red theme colour, transaction "t1" and a recording SoundPlayer.
 */
package app.dorvonix.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.security.carface.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.player.DetectCallback;

@RunWith(RobolectricTestRunner.class)
public class DorvonixDetectFragmentTest {

    private final List<String> calls = new ArrayList<>();
    private final List<String> played = new ArrayList<>();
    private FragmentActivity activity;
    private DorvonixDetectFragment page;

    /** The capture SDK's part: the page's layout goes into its container, then the page is attached. */
    @Before
    public void open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new DorvonixDetectFragment();
        FrameLayout container = new FrameLayout(activity);
        container.setId(page.getContainerId());
        activity.setContentView(container);
        activity.getLayoutInflater().inflate(page.getLayout(), container, true);
        // Every DetectCallback method is answered only by recording its name.
        DetectCallback callback = (DetectCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DetectCallback.class}, (proxy, method, args) -> calls.add(method.getName()));
        page.attach(activity, callback);
        GuideResponseResult.ViewColor color = new GuideResponseResult.ViewColor();
        color.themeColor = "#FF0000";
        page.applyViewColor(color);
        page.setTransaction("t1", "1");
        // play is overridden to record the asset name, so the tests play no audio.
        page.setSoundPlayer(new SoundPlayer(activity) {
            @Override
            public void play(String assetName) {
                played.add(assetName);
            }
        });
    }

    @Test
    public void anUploadedPictureShowsTheConfirmAreaAndPlaysItsPromptWhenTheVolumeIsOn() {
        page.setLiveMode(true);
        page.setVolumeOn(true);

        // With live mode and the volume on, an upload stops detecting, swaps the detect controls
        // for the upload area, and plays one prompt.
        page.setUploaded(true);

        assertFalse(page.isDetecting());
        assertEquals(View.VISIBLE, page.uploadFunctionArea.getVisibility());
        assertEquals(View.GONE, page.detectFunctionArea.getVisibility());
        assertEquals(List.of("dorvonix_verify.mp3"), played);
        // The confirm click leads to the only callback call, since nothing before it called the
        // callback.
        page.confirmButton.performClick();
        assertEquals(List.of("onUploadConfirm"), calls);
    }

    @Test
    public void theShootButtonOpensTheRequirementsOverThePageAndBackClosesThem() {
        page.shootButton.performClick();
        // idle() runs the transaction that adds ShootRequireFragment to the detection container.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("onShootRequireClick"), calls);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.shannon_detection_fragment_container)
                instanceof ShootRequireFragment);
        // Popping the back stack empties that container, which shows the requirements were added
        // with a back-stack entry.
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.shannon_detection_fragment_container));
    }

    @Test
    public void choosingTheFallbackShowsTheShutterAndItStaysAfterARecapture() {
        page.hideControls();
        // The status text set here appears inside the fallback detail text asserted below.
        page.setStatusText("车头");
        page.fallbackTextArea.performClick();

        // The fallback click calls startFallback before onFallbackSelected.
        assertEquals(List.of("startFallback", "onFallbackSelected"), calls);
        assertEquals(View.VISIBLE, page.shutterIcon.getVisibility());
        assertEquals("请将车头完整置于框内，点击快门拍摄",
                ((TextView) activity.findViewById(R.id.fallback_detail_text)).getText().toString());
        page.setUploaded(true);
        // Going to upload and coming back, as in a recapture, leaves the shutter shown and the FAQ
        // icon hidden.
        page.setUploaded(false);
        assertEquals(View.VISIBLE, page.shutterIcon.getVisibility());
        assertEquals(View.GONE, page.faqIcon.getVisibility());
    }

    @Test
    public void aRepeatedTipIsShownAgainAfterTheUploadPageClearedIt() {
        page.setTip("对准车辆");
        page.setUploaded(true);
        // Going to the upload page and back clears the tip, so the second setTip with the same
        // text is expected to show it again.
        page.setUploaded(false);
        page.setTip("对准车辆");

        assertEquals("对准车辆", page.tipText.getText().toString());
    }
}
