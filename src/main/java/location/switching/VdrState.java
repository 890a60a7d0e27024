/*
 * Entering the VDR state tells the listener and NaviManager that GPS is unavailable, enables VDR
 * only for navigation modes 1 or 3, turns tips off and plays a voice prompt.
 */
package location.switching;

import android.content.Context;
import android.text.TextUtils;

import com.didi.hawiinav.common.utils.NavSwitches;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;

public class VdrState extends SwitchState {
    public VdrState(LocationSwitcher mManager) {
        super(mManager);
    }

    @Override
    public void enter() {
        if (switcher.getListener() != null) {
            switcher.getListener().onCountChanged(2);
        }
        switcher.getNaviManager().setGpsAvailable(false);
        switcher.getNaviManager().setSignalState(2);
        switcher.getNaviManager().setVdrEnabled(switcher.getNaviFlag().getMode() == 1 || switcher.getNaviFlag().getMode() == 3);
        Context context = switcher.getNavController().getContext();
        switcher.getNavController().setTipEnabled(false);
        // The configured prompt plays only when the location manager reports VDR enabled and the
        // configured text is non-empty. Otherwise any current voice is stopped and the built-in
        // prompt plays.
        if (DIDILocationManager.getInstance(context).isVdrEnabled()
                && !TextUtils.isEmpty(NavSwitches.vdrVoiceText)) {
            switcher.getNavController().playVoice(1, NavSwitches.vdrVoiceText, 60);
        } else {
            switcher.getNavController().stopVoice();
            switcher.getNavController().playVoice(1, "卫星导航信号弱，星驰地图智能定位已开启", 60);
        }
    }
}
