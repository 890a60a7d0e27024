/*
 * Keeps one shared instance holding the navigation controller and the main-page end-POI listener,
 * and drives the shared VoiceManager's page, start, stop and reset around them. Registering the
 * navigation listener switches to the navigation page and starts voice, setting the main-page
 * listener only switches page, and stopNav or release tear them down. The guide-bubble methods
 * read the current user id first and do nothing, or return false, when it is empty. They then pass
 * display and clicks to GuideBubbleManager and per-user state to GuideBubbleRecord, and
 * shouldShowNavGuideBubble also weighs a remote toggle and whether a main-page listener is set.
 */
package app.voiceassist;

import android.content.Context;
import android.text.TextUtils;

import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.assistant.business.GuideBubbleManager;
import com.didi.map.sdk.assistant.business.VoiceManager;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import navi.util.GuideBubbleRecord;
import navi.util.Logger2;
import navi.util.NavUtils;

import app.userinfo.UserInfoManager;

public class NavVoiceManager {
    public static final String TAG_PREFIX = "voas_";
    public static final String TAG = TAG_PREFIX + "VAManager";
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile NavVoiceManager instance = null;

    public VoiceNavController navListener = null;
    public VoiceEndPoiListener mainPageListener = null;

    public static NavVoiceManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check, under the class
        // lock, stops two racing threads from each creating one.
        if (null == instance) {
            synchronized (NavVoiceManager.class) {
                if (null == instance) {
                    instance = new NavVoiceManager();
                }
            }
        }
        return instance;
    }

    public void registerNavListener(VoiceNavController navListener) {
        // The page is switched before the listener is stored and voice is started, so start runs
        // with the navigation page and listener already in place.
        VoiceManager.getInstance().switchPage("navi_page");
        this.navListener = navListener;
        VoiceManager.getInstance().start();
    }

    public VoiceNavController getNavController() {
        return navListener;
    }

    public VoiceEndPoiListener getMainPageListener() {
        return this.mainPageListener;
    }

    public void setMainPageListener(VoiceEndPoiListener mainPageListener) {
        this.mainPageListener = mainPageListener;
        // Unlike registerNavListener, this does not start VoiceManager; the listener is stored
        // before switching to the main page.
        VoiceManager.getInstance().switchPage("main_page");
    }

    public void stopNav() {
        // Voice is stopped before both listeners are cleared, so afterwards both getters return
        // null.
        VoiceManager.getInstance().stop();
        clearListeners();
    }

    public void clearListeners() {
        if (null != mainPageListener) {
            this.mainPageListener = null;
        }
        if (null != navListener) {
            this.navListener = null;
        }
    }

    public void release() {
        // Only the navigation listener is dropped here; mainPageListener stays set, and
        // VoiceManager is reset rather than stopped.
        navListener = null;
        VoiceManager.getInstance().reset();
    }

    /**
     * 显示导航过程中的引导气泡
     * 
     * @param latLng
     * @param guideExpTxt
     */
    public void showGuideBubbleInNav(LatLng latLng, String guideExpTxt) {
        String userId = UserInfoManager.getInstance().getProvider().getUserId();
        // A null or empty user id aborts with a warning, so no bubble is shown without a user id
        // to pass along.
        if (TextUtils.isEmpty(userId)) {
            Logger2.warn(TAG, "VAGuideBubbleInNavShow failed for mUserId is null");
            return;
        }

        // A null position is ignored without logging.
        if (null != latLng) {
            GuideBubbleManager.showGuideBubble(latLng.latitude, latLng.longitude, userId, guideExpTxt);
        }
    }

    /**
     * 导航过程中点击引导提示气泡
     * 
     * @param latLng
     *            气泡位置
     * @param routeId
     *            当前的路线 id
     */
    public void onGuideBubbleInNavClicked(LatLng latLng, String routeId) {
        String userId = UserInfoManager.getInstance().getProvider().getUserId();
        if (TextUtils.isEmpty(userId)) {
            Logger2.warn(TAG, "VAGuideBubbleInNavClicked failed for mUserId is null");
            return;
        }

        if (null != latLng) {
            GuideBubbleManager.onGuideBubbleClicked(latLng.latitude, latLng.longitude, userId, routeId);
        }
    }

    /**
     * 设置自驾导航中引导提示气泡的最后一次显示时间
     * 
     * @param timeStamp
     */
    public void setSelfNavLastShowTime(Context context, long timeStamp) {
        String userId = UserInfoManager.getInstance().getProvider().getUserId();
        // Both a context and a non-empty user id are required; the user id is read before the
        // context is checked.
        if (null == context) {
            Logger2.warn(TAG, "setSelfNavLastShowVoiceGuideTime failed for context is null");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            Logger2.warn(TAG, "setSelfNavLastShowVoiceGuideTime failed for mUserId is null");
            return;
        }

        GuideBubbleRecord.getInstance(context).setLastShowTime(userId, timeStamp);
    }

    /**
     * 判断是否需要在自驾导航里面显示语音助手引导文案
     * 
     * @param context
     * @return true mean show voice assistant guide, false mean not show
     */
    public boolean shouldShowNavGuideBubble(Context context) {
        if (null == context) {
            Logger2.warn(TAG, "shouldShowNavGuideBubble return false for context is null");
            return false;
        }

        String userId = UserInfoManager.getInstance().getProvider().getUserId();
        if (TextUtils.isEmpty(userId)) {
            Logger2.warn(TAG, "shouldShowNavGuideBubble return false for userId is null");
            return false;
        }

        IToggle iToggle = Apollo.getToggle("map_hmi_didi_assistant_guide");
        // A missing toggle is treated the same as a disabled one.
        if (null == iToggle || !iToggle.isAllow()) {
            Logger2.warn(TAG, "shouldShowNavGuideBubble return false for Apollo");
            return false;
        }

        // 已经使用过语音助手
        if (GuideBubbleRecord.getInstance(context).isUsedVoiceAssist(userId)) {
            Logger2.info(TAG, "shouldShowNavGuideBubble return false for isUsedVoiceassist");
            return false;
        }

        long lastShowTime = GuideBubbleRecord.getInstance(context).getLastShowTime(userId);
        // 当天已经显示过，不再显示
        if ((lastShowTime > 0) && NavUtils.isSameDay(lastShowTime)) {
            Logger2.info(TAG, "shouldShowNavGuideBubble return false for today have show");
            return false;
        }

        // 已设置主页监听时不显示引导气泡
        if (mainPageListener != null) {
            Logger2.info(TAG, "shouldShowNavGuideBubble return false for current is self driving ");
            return false;
        }

        // Reached only when all six checks above pass.
        return true;
    }

    /**
     * 导航过程中，用户是否点击了语音助手图文气泡
     * 
     * @param context
     * @param clicked
     */
    public void updateGuideBubbleClicked(Context context, boolean clicked) {
        String userId = UserInfoManager.getInstance().getProvider().getUserId();
        if (TextUtils.isEmpty(userId)) {
            Logger2.warn(TAG, "VAGuideBubbleInNavClicked failed for mUserId is null");
            return;
        }

        // The context goes straight to GuideBubbleRecord.getInstance; only the user id is checked
        // first.
        GuideBubbleRecord.getInstance(context).setClicked(userId, clicked);
    }
}
