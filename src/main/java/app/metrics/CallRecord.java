/*
 * Collects timing and attempt metrics for one OkHttp call and is stored on the Request as a tag
 * keyed by its own class, so the static lookups from a Retrofit call, an OkHttp call or an
 * interceptor chain all reach the same instance. Data is held in two places: a TransCall and a
 * RequestMetrics networkTrace, and getters such as getHost and getSummary choose between them
 * based on transCall.isStarted(). recordStart stamps the start time, captures the request and
 * method, and passes the start time to the TransCall, so timing getters depend on it having run.
 */
package app.metrics;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didiglobal.rabbit.stat.StatUtils;
import com.didiglobal.rabbit.stat.TransCall;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.util.LogUtil2;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.Request;

public class CallRecord {
    public final String tag = CallRecord.class.getSimpleName();
    /**
     * Sets drop repeated values, so recording the same host twice counts once in
     * getExtraAddressCount.
     */
    public final Set<String> hosts = new HashSet<>();
    public final Set<String> ips = new HashSet<>();
    public Request request;
    public long enqueueTime;
    public long startTime;
    public long endTime;
    public EventListener eventListener;
    public boolean canceled;
    public int attemptCount;
    public boolean finished = false;
    public String method;

    public RequestMetrics networkTrace = new RequestMetrics(this);
    public List<RequestMetrics> traces = new ArrayList<>();

    public final TransCall transCall = new TransCall();
    public final TimingTree timingTree = new TimingTree();


    @Nullable
    public static CallRecord fromInvocation(@NonNull retrofit2.Call<?> invocation) {
        return invocation.request().tag(CallRecord.class);
    }

    @Nullable
    public static CallRecord fromCall(@NonNull Call invocation) {
        return invocation.request().tag(CallRecord.class);
    }

    /**
     * The record created on a miss is not attached to the request, so later fromChain or fromCall
     * lookups will not find it unless the caller stores it.
     */
    @NonNull
    public static CallRecord getOrCreate(@NonNull Interceptor.Chain chain) {
        CallRecord callRecord = chain.call().request().tag(CallRecord.class);
        return callRecord == null ? new CallRecord() : callRecord;
    }

    @Nullable
    public static CallRecord fromChain(@NonNull Interceptor.Chain chain) {
        return chain.call().request().tag(CallRecord.class);
    }

    public String getHost() {
        return isTransCall() ? transCall.getHost() : getNetworkTrace().getHostName();
    }

    public void recordHost(String host) {
        LogUtil2.debugMerged(tag, "hostRecord host = " + host);
        this.hosts.add(host);
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    @NonNull
    public List<RequestMetrics> getTraces() {
        return traces;
    }

    public String getSummary() {
        return isTransCall() ? transCall.toSummary(this.enqueueTime) : networkTrace.toStageJson(this.enqueueTime);
    }

    /**
     * && binds tighter than ||, so the explicit flag is checked first; otherwise this is true only
     * when a call exception exists and its message contains "Canceled", case-sensitive.
     */
    public boolean isCanceled() {
        return canceled || networkTrace.getCallException() != null
                && networkTrace.getCallException().getMessage() != null
                && networkTrace.getCallException().getMessage().contains("Canceled");
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * enqueueTime is in nanoseconds and is converted to milliseconds here, for example
     * 5,000,000,000 ns becomes 5000 ms, and a startTime of 5120 gives 120.
     */
    public long getQueueDelay() {
        return this.startTime - TimeUnit.NANOSECONDS.toMillis(enqueueTime);
    }

    public long getLastTime() {
        return transCall.isStarted() ? transCall.getEndTime() : networkTrace.getCallTiming().endTime;
    }

    public long getFirstTime() {
        return transCall.isStarted() ? transCall.getStartTime() : networkTrace.getTiming().endTime;
    }

    public boolean isTransCall() {
        return transCall.isStarted();
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEnqueueTime(long enqueueTime) {
        this.enqueueTime = enqueueTime;
        // Forwards the same value to the trace, so the stage JSON in getSummary measures from this
        // origin.
        this.networkTrace.recordStart(enqueueTime);
    }

    public long getEnqueueTime() {
        return enqueueTime;
    }

    public void recordFailure(Call call, IOException e) {
        // Runs the start bookkeeping first, so a call that fails before it ever starts still has a
        // start time and request.
        recordStart(call);
        networkTrace.setCallException(e);
    }

    public Request getRequest() {
        return request;
    }

    public long getTotalTime() {
        return this.endTime - this.enqueueTime;
    }


    public int getTotalAttempts() {
        // For example, a TransCall with an attempt plus two traces gives 3.
        return (transCall.hasAttempt() ? 1 : 0) + traces.size();
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    public boolean isFinished() {
        return finished;
    }

    @NonNull
    public RequestMetrics getNetworkTrace() {
        return networkTrace;
    }

    public void recordIp(String ip) {
        ips.add(ip);
    }

    public void recordStart(Call call) {
        // Returns early once a start is recorded, unless the call's cancellation state has
        // changed. A call canceled after it started therefore runs this again, which resets
        // startTime and updates canceled.
        if (startTime != 0L && call.isCanceled() == canceled) {
            return;
        }
        networkTrace.onCallEnd();
        this.request = request == null ? call.request() : request;
        startTime = SystemClock.uptimeMillis();
        this.method = request.method();
        transCall.start(startTime);
        this.canceled = call.isCanceled();
        StatUtils.recordStart(call, request);
    }

    public String getMethod() {
        return method;
    }

    public int getExtraAddressCount() {
        // For example, 3 hosts and 2 IPs give 2. With both sets empty the result is -1.
        return Math.max(hosts.size() - 1, ips.size() - 1);
    }

    public void markCanceled(@NonNull Call call) {
        // Sets the flag whatever call is passed in.
        canceled = true;
    }

    @NonNull
    public TransCall getTransCall() {
        return transCall;
    }
}
