/*
 * Collects timing, route, handshake and outcome data for one attempt of an OkHttp call. Recording
 * methods store event objects and per-stage nanosecond timestamps in stageTimes and track the last
 * stage passed in. verifyHost reads stageTimes together with the owning CallRecord's traces to
 * decide whether the connection was reused, then rebuilds routeInfo, so stage 5 should be recorded
 * before it runs. Attempts can be linked through previousMetrics, and toStageJson and copyUpTo
 * turn stageTimes into a JSON array or a truncated copy.
 */
package app.metrics;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didiglobal.rabbit.stat.StatUtils;
import com.peltelin.driver.util.HookUtil;

import app.metrics.model.CallStartTiming;
import app.metrics.model.HandshakeInfo;
import app.metrics.model.RouteInfo;
import app.metrics.model.StageTiming;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Response;

import org.json.JSONArray;

/**
 * 单次网络请求的指标数据结构。
 * 包含计时信息、握手信息、路由信息及上一次尝试的引用。
 */
public class RequestMetrics {
    // 阶段常量
    public static final int STAGE_0 = 0;
    public static final int STAGE_1 = 1;
    public static final int STAGE_2 = 2;
    public static final int STAGE_3 = 3;
    public static final int STAGE_4 = 4;
    public static final int STAGE_5 = 5;
    public static final int STAGE_6 = 6;
    public static final int STAGE_7 = 7;
    public static final int STAGE_8 = 8;
    public static final int STAGE_9 = 9;
    public static final int STAGE_10 = 10;
    public static final int STAGE_11 = 11;
    public static final int STAGE_12 = 12;
    public static final int STAGE_13 = 13;
    public static final int STAGE_14 = 14;
    public static final int STAGE_15 = 15;
    public static final int STAGE_16 = 16;
    public static final int STAGE_17 = 17;
    public static final int STAGE_18 = 18;
    public static final int STAGE_19 = 19;
    public static final int STAGE_20 = 20;
    public static final int STAGE_21 = 21;
    public static final int STAGE_22 = 22;
  /* ======= CallStart/CallEnd 属性 ======= */
    public CallStartTiming callStartTiming;
    public HandshakeInfo handshakeInfo;
    public int responseCode;
    public IOException callException;

    public String hostName;
    public boolean hostVerified;

    public StageTiming timing;
    public RouteInfo routeInfo;
    // 引用链：指向上一次尝试的 RequestMetrics
    public RequestMetrics previousMetrics = null;
    /**
     * Keys are stage constants and values are nanosecond timestamps; recording a stage again
     * overwrites its earlier time, and -1 marks a stage that did not happen (copyUpTo writes it,
     * verifyHost checks for it).
     */
    public final Map<Integer, Long> stageTimes = new HashMap<>();
    /**
     * Holds the stage most recently passed to recordStage, not the highest one; recordStart leaves
     * it unchanged.
     */
    public int lastStage = 0;
    public CallRecord owner;

    public RequestMetrics(CallRecord owner) {
        this.owner = owner;
    }

    /**
     * 获取计时信息，为空时返回默认值。
     */
    public @NonNull StageTiming getTiming() {
        // When nothing was recorded, each call returns a new default instance, so changes made to
        // the returned object are not kept; the next two getters behave the same way.
        return timing == null ? new StageTiming() : timing;
    }

    /**
     * 获取 Call 级别计时信息。
     */
    public @NonNull CallStartTiming getCallTiming() {
        return callStartTiming == null ? new CallStartTiming(-1L) : callStartTiming;
    }

    /**
     * 获取路由与网络协议信息。
     */
    public @NonNull RouteInfo getRouteInfo() {
        return routeInfo == null ? new RouteInfo(null, null, null) : routeInfo;
    }

    /**
     * 获取 HTTPS 握手信息。
     */
    public HandshakeInfo getHandshakeInfo() {
        // Unlike the getters above, this returns null until setHandshake has been called.
        return handshakeInfo;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public @Nullable String getHostName() {
        return hostName;
    }

    public void setHostVerified(boolean hostVerified) {
        this.hostVerified = hostVerified;
    }

    public boolean isHostVerified() {
        return hostVerified;
    }

  /* ======= 如下都是收集指标时进行的操作 begin ======= */
    /**
     * 记录 Call 级别的开始时间。
     */
    public void recordCallStart(@NonNull Call call, long timeNanos) {
        callStartTiming = new CallStartTiming(timeNanos);
    }

    /**
     * 记录计时信息。
     */
    public void recordTiming(@NonNull Call call, long timeNanos) {
        timing = new StageTiming(timeNanos);
    }

    /**
     * 记录指标单元的起始时间。
     * @param timeNanos 开始时间戳，纳秒
     */
    public void recordStart(long timeNanos) {
        // Writes stage 0 directly rather than through recordStage, so lastStage keeps its value.
        stageTimes.put(STAGE_0, timeNanos);
    }

    /**
     * 记录指定阶段的时间戳。
     * @param stage 阶段枚举
     * @param timeNanos 结束或对应事件发生的时间戳，纳秒
     */
    public void recordStage(@SourceRetained int stage, long timeNanos) {
        stageTimes.put(stage, timeNanos);
        // Follows call order: recording stage 8 and then stage 3 leaves lastStage at 3, and
        // hasReachedStage(5) then returns false.
        lastStage = stage;
    }

    public void setResponseCode(Response response) {
        responseCode = response.code();
    }

    /**
     * 记录路由信息
     */
    public void setRouteInfo(@NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy,
            @Nullable Protocol protocol) {
        // Only the resolved address of the socket address is kept; verifyHost later replaces this
        // whole object.
        this.routeInfo = new RouteInfo(proxy, protocol, inetSocketAddress.getAddress());
    }

    /**
     * 主动校验主机名
     */
    public void verifyHost(@NonNull Connection connection, @NonNull CallRecord record,
            String hostname) {
        //判断是否复用
        boolean reuse = false;
        // A missing or -1 stage 5 time means this attempt recorded no stage 5 event, which is
        // treated as reuse.
        Long curStage5 = stageTimes.get(STAGE_5);
        if (curStage5 == null || curStage5 == -1L) {
            reuse = true;
        } else if(record.traces.size() > 0){
            //当前阶段5时间与上一次尝试相同则视为复用
            RequestMetrics lastMetrics = record.traces.get(record.traces.size()-1);
            Long lastStage5 = lastMetrics.getStageTimes().get(STAGE_5);
            // For example, if both this attempt and the last traced one hold 1000 for stage 5,
            // they share one stage 5 event and reuse becomes true; values compare as long to avoid
            // Long identity.
            if (lastStage5 != null && lastStage5 != -1 && lastStage5.longValue() == curStage5.longValue()) {
                reuse = true;
            }
        }

        // Rebuilt before the host check, so routeInfo is replaced even when the check below
        // throws.
        routeInfo = new RouteInfo(connection, reuse);
        try {
            // 已经验证了，不再验证
            if (!hostVerified) {
                if (routeInfo.ip != null) {
                    InetAddress inetAddress = routeInfo.ip;
                    String ipDomain = inetAddress.getHostName();
                    String ipStr = HookUtil.getInetAddressString(inetAddress);

                    // Requires a non-empty hostname, a host name from getHostName that equals the
                    // address string (no separate name was found for the IP), and a hostname that
                    // differs from that text.
                    if (!TextUtils.isEmpty(hostname) && !TextUtils.isEmpty(ipDomain) && !TextUtils.isEmpty(ipStr) && !hostname.equals(ipDomain) && ipDomain.equals(ipStr)) {
                        hostVerified = true;
                    }
                }
            }
        } catch (Exception e) {
            // 校验失败时忽略
        }
    }

    public void setHandshake(@NonNull Handshake handshake) {
        handshakeInfo = new HandshakeInfo(handshake);
    }

    public void setCallException(@NonNull IOException e) {
        this.callException = e;
    }

    /* ======= 如下都是收集指标时进行的操作 end ======= */

    /* ======= 提供一些自定义的信息输出能力或者内部辅助方法 begin ======= */

    public String toStageJson(long callTimeNanos) {
        JSONArray array = new JSONArray();
        // [callStart, 1, 2, ..., 19]
        array.put(callTimeNanos);
        for (int stage = STAGE_1; stage <= STAGE_19; stage++) {
            Long timeNanos = stageTimes.get(stage);
            if (timeNanos != null) {
                // For example, a stage time of callTimeNanos + 5,000,000 is written as
                // StatUtils.nanosToMillis(5,000,000); stages with no entry are written as -1.
                array.put(StatUtils.nanosToMillis(timeNanos - callTimeNanos));
            } else {
                array.put(-1L);
            }
        }
        return array.toString();
    }

    public void onCallEnd() {
    }

    /**
     * 返回 HTTP 状态码。
     */
    public int getResponseCode() {
        return responseCode;
    }

    /**
     * 返回记录的网络异常。
     */
    @Nullable
    public IOException getCallException() {
        return callException;
    }

    /**
     * 返回最后记录的阶段
     */
    public int getLastStage() {
        return this.lastStage;
    }

    /**
     * 判断是否成功推进至或经过某个特定阶段
     */
    public boolean hasReachedStage(int stage) {
        // Relies on lastStage, so it reflects the last stage recorded rather than every stage in
        // stageTimes.
        return this.lastStage >= stage;
    }

    /**
     * 获取上一次关联的尝试节点
     */
    public RequestMetrics getPrevious() {
        return previousMetrics;
    }

    public void setPrevious(RequestMetrics previous) {
        this.previousMetrics = previous;
    }

    public Map<Integer, Long> getStageTimes() {
        return stageTimes;
    }


    public RequestMetrics copyUpTo(int targetStage) {
        RequestMetrics copy = new RequestMetrics(owner);
        // The bound is exclusive: copyUpTo(3) copies stages 0, 1 and 2 and fills missing ones with
        // -1. Only stage times and owner are copied, so lastStage in the copy stays 0.
        for (int i = 0; i < targetStage; i++) {
            Long time = stageTimes.get(i);
            if (time == null) time = -1L;
            copy.stageTimes.put(i, time);
        }
        return copy;
    }
    /**
     * 阶段标示的注解类
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetained {}
}
