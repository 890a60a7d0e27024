/*
 * Checks two things about the message box. MsgBoxViewHolderFactory maps row types 0 to 3 onto the
 * text, speaker, image and service-notice holders and gives null for any other type.
 * OnlineEmergencyChecker reports an emergency when the driver is offline.
 */
package msgbox;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.didi.sdk.business.core.msg.api.config.MsgViewHolderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import l80.ImageMessageViewHolder;
import l80.ServiceNoticeViewHolder;
import l80.SpeakerMessageViewHolder;
import l80.TextMessageViewHolder;

@RunWith(RobolectricTestRunner.class)
public class MsgBoxViewHolderFactoryTest {

    @Test
    public void eachRowTypeGetsItsHolderAndOthersNone() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // A no-op callback, since only the type of the created holder is checked.
        MsgViewHolderFactory.CallBack callBack = msgCount -> { };
        MsgBoxViewHolderFactory factory = new MsgBoxViewHolderFactory();

        assertTrue(factory.createViewHolder(parent, 0, callBack) instanceof TextMessageViewHolder);
        assertTrue(factory.createViewHolder(parent, 1, callBack) instanceof SpeakerMessageViewHolder);
        assertTrue(factory.createViewHolder(parent, 2, callBack) instanceof ImageMessageViewHolder);
        assertTrue(factory.createViewHolder(parent, 3, callBack) instanceof ServiceNoticeViewHolder);
        // Type 4 lies past the four known row types 0 to 3, so no holder is created.
        assertNull(factory.createViewHolder(parent, 4, callBack));
    }

    @Test
    public void anOfflineDriverWithoutAnOrderPageIsAnEmergency() {
        // no online-state service is registered, so the driver is off line
        assertTrue(new OnlineEmergencyChecker().checkEmergency(true));
    }
}
