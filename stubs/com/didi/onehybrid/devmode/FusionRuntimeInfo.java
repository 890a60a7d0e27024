// Stand-in for the hybrid engine's runtime record of one page (the engine can't be had here): the
// cached files that the page was served, how many loads hit the offline bundle, the timestamps that
// the page's script reported, and the render timings. The engine's own records (the page's url,
// the container's creation times) stay unset, since no engine runs here.
package com.didi.onehybrid.devmode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class FusionRuntimeInfo {
    private final List<Object> fileCacheRes = new CopyOnWriteArrayList<>();
    private final AtomicInteger hitCount = new AtomicInteger();
    private final AtomicInteger missCount = new AtomicInteger();
    private final Map<String, Object> jsTimestamps = new ConcurrentHashMap<>();
    private final RenderInfo renderInfo = new RenderInfo();

    public List<Object> getFileCacheRes() {
        return fileCacheRes;
    }

    public AtomicInteger getHitCount() {
        return hitCount;
    }

    /** A resource of the page was served from the offline cache. */
    public void recordHit(String url) {
        hitCount.incrementAndGet();
    }

    /** A resource of the page was not in the offline cache. */
    public void recordMiss(String url) {
        missCount.incrementAndGet();
    }

    public AtomicInteger getMissCount() {
        return missCount;
    }

    public Map<String, Object> getJsTimestamps() {
        return jsTimestamps;
    }

    public RenderInfo getRenderInfo() {
        return renderInfo;
    }

    /** The timings of one page load, in milliseconds. */
    public static class RenderInfo {
        private String url;
        private long navigationToDnsTime;
        private long dnsLookupTime;
        private long tcpConnectTime;
        private long requestTime;
        private long responseTime;
        private long domInteractiveTime;
        private long domContentLoadedTime;
        private long resourceLoadTime;
        private long documentLoadTime;
        private long pageLoadTime;
        private long pageOnCreateTime;
        private long webviewCreateTime;
        private long assemblerInitTime;
        private long webviewInitStartTime;
        private long webviewLoadRequestStartTime;

        public String getUrl() {
            return url;
        }

        public void setNavigationToDnsTime(long time) {
            navigationToDnsTime = time;
        }

        public void setDnsLookupTime(long time) {
            dnsLookupTime = time;
        }

        public void setTcpConnectTime(long time) {
            tcpConnectTime = time;
        }

        public void setRequestTime(long time) {
            requestTime = time;
        }

        public void setResponseTime(long time) {
            responseTime = time;
        }

        public void setDomInteractiveTime(long time) {
            domInteractiveTime = time;
        }

        public void setDomContentLoadedTime(long time) {
            domContentLoadedTime = time;
        }

        public void setResourceLoadTime(long time) {
            resourceLoadTime = time;
        }

        public void setDocumentLoadTime(long time) {
            documentLoadTime = time;
        }

        public void setPageLoadTime(long time) {
            pageLoadTime = time;
        }

        /** From fetch start to the load event. */
        public long getLoadTotalTime() {
            return pageLoadTime;
        }

        public long getDnsTime() {
            return dnsLookupTime;
        }

        public long getTcpTime() {
            return tcpConnectTime;
        }

        /** From the request to the response's first byte. */
        public long getFirstByteTime() {
            return requestTime;
        }

        public long getResponseTime() {
            return responseTime;
        }

        public long getPageOnCreateTime() {
            return pageOnCreateTime;
        }

        public long getWebviewCreateTime() {
            return webviewCreateTime;
        }

        public long getAssemblerInitTime() {
            return assemblerInitTime;
        }

        public long getWebviewInitStartTime() {
            return webviewInitStartTime;
        }

        public long getWebviewLoadRequestStartTime() {
            return webviewLoadRequestStartTime;
        }

        @Override
        public String toString() {
            return "RenderInfo{url=" + url + ", navigationToDns=" + navigationToDnsTime + ", dns=" + dnsLookupTime
                    + ", tcp=" + tcpConnectTime + ", request=" + requestTime + ", response=" + responseTime
                    + ", domInteractive=" + domInteractiveTime + ", domContentLoaded=" + domContentLoadedTime
                    + ", resourceLoad=" + resourceLoadTime + ", documentLoad=" + documentLoadTime
                    + ", pageLoad=" + pageLoadTime + "}";
        }
    }
}
