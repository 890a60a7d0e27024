/*
 * Declares the callbacks registered through NavVoiceManager.setMainPageListener: two handlers
 * taking end-POI base info, one opening a sug page, and one setting traffic.
 */
package app.voiceassist;

import com.didi.map.sdk.assistant.action.bean.EndPoiData;
import com.didi.nav.sdk.common.assistant.SugPageCallBack;

public interface VoiceEndPoiListener {

    public boolean handlePoiBaseInfo(EndPoiData.BaseInfo baseInfo);
    
    public boolean handlePoiArrival(EndPoiData.BaseInfo baseInfo);

    public boolean showSugPage(String source, SugPageCallBack sugPageCallBack);

    public int setTrafficEnabled(boolean enabled);
}
