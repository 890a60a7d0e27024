package brirerex;

import java.util.Map;

import org.json.JSONObject;

public interface DFLogger {

    /**
     * Implicitly public static final, and held as a string, unlike the int errorNo values.
     */
    String ERROR_CODE_DEFAULT = "-911";

    /**
     * 日志上传
     *
     * @param eventId 事件ID
     * @param map     日志map类型
     */
    void logMapEvent(String eventId, Map<String, Object> map);

    /**
     * 日志 code码上传
     *
     * @param eventId  事件id
     * @param errorNo 错误号
     */
    void logCodeEvent(String eventId, int errorNo);

    /**
     * Logs only the event id, with no detail data.
     */
    void logEvent(String eventId);

    /**
     * 日志上传
     *
     * @param eventId       事件ID
     * @param detailMap     详情map
     * @param extra map     配置extra
     */
    void logMapEventWithExtra(String eventId, Map<String, Object> detailMap, Map<String, Object> extra);

    /**
     * 日志上传
     *
     * @param eventId         事件ID
     * @param detailJson      log详情json
     * @param extra json      配置extra
     */
    void logJsonEvent(String eventId, JSONObject detailJson, JSONObject extra);

    /**
     * 插入后台sessionid
     *
     * @param sessionId session
     */
    void setSessionId(String sessionId);

    /**
     * start and stop bracket the logger's backend; events are logged between them.
     */
    void start();

    void stop();

}
