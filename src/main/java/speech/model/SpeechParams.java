/*
 * Plain mutable bag of speech settings; fields stay false, 0 or null until a caller sets them.
 */
package speech.model;

import java.util.List;

/**
 * 语音的相关配置数据
 */
public class SpeechParams {
    public boolean enabled;
    public int status;

    public String recPoiId; // 推荐上车点 id
    public List<Float> sugPoiValues;
    public List<Float> backToLocValues;
    public String dragMapId; // 地图拖动id
    public int followType;
    public int cityId;
    public int productType;
}
