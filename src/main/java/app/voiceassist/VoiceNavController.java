package app.voiceassist;

import android.content.Context;

import com.didi.map.sdk.assistant.nav.ActionExecResult;
import com.didi.map.sdk.assistant.net.action.ActionResult;

import app.navi.TrafficData;

/**
 * 语音助手的命令控制监听
 **/
public interface VoiceNavController {
    /**
     * Registered through NavVoiceManager.registerNavListener, which also switches the assistant to
     * the navigation page. stopNav, clearListeners and release set it back to null, so callers of
     * getNavController must handle a null controller.
     */
    boolean shouldHandleAction(ActionResult result);

    boolean shouldHandleResult(ActionResult actionResult);

    boolean shouldShowActionResult(ActionResult actionResult);

    boolean isActionExecuted(ActionExecResult result);

    /**
     * 语音助手切换播报模式
     * 
     * @param voiceMode
     *            指定播报模式
     */
    void setVoiceMode(int voiceMode);

    /**
     * 语音播报是否可用
     * 
     * @return true 可用 false 不可用
     */
    boolean isVoiceAvailable(int sequence);

    /**
     * 停止导航。
     */
    void stopNavi();

    /**
     * 停止语音播报
     */
    void cancelVoice();

    void restoreVoice();

    void resetVoice();

    /**
     * @return 当前是否支持播放语音
     */
    boolean isVoiceReady();

    /**
     * @param op
     * @return 当前语音是否支持
     */
    boolean isVoiceEnabled(int op);

    /**
     * @return 当前语音功能是否支持
     */
    boolean isVoiceTypeEnabled(int op);

    /**
     * @return 语音计数
     */
    int getVoiceCount();

    /**
     * @return 剩余时间
     */
    String getETAText();

    /**
     * @param context
     * @param option
     *            当前语音的option
     * @return 当前语音的resid
     */
    int getVoiceResId(Context context, int option);

    int getVoiceResIdByName(Context context, String resName);

    /**
     * @return 当前语音级别
     */
    int getVoiceLevel();

    int getVoiceFlag(Context context, boolean isForce);

    int getVoiceOption(Context context, boolean isForce);

    /**
     * 刷新语音数据
     */
    void refreshVoiceData();

    /**
     * @return 路况信息
     */
    TrafficData.TrafficInfo getTrafficInfo();

    /**
     * @return 获取当前播报状态
     */
    int getVoiceState();

    int getVoiceIdByText(Context context, String text);

    void clearVoiceQueue();

    String getFormatETAText();

    String getEDAText();

    String getVoiceTitle();
}
