/*
 * Record of one network transaction: URL, HTTP method, carrier, a time value, status and error
 * codes, byte counts, WAN type, signal strength, network name, foreground flag, tag and request
 * id. The constructor stamps the creation time itself. Most request facts are final, while signal
 * strength, network name, tag, request id and error code can be changed afterwards. Only the error
 * code is read and written under a dedicated lock object.
 */
package network.stats;

public class TransactionData {
    public TransactionData(String url, String httpMethod, String carrier, long time, int statusCode, int errorCode, long bytesSent, long bytesReceived, String wanType, int signalStrength, String networkName, boolean foreground, String tag, String requestId) {
        // The timestamp comes from the wall clock at construction rather than from a parameter, so
        // every instance records when it was built.
        timestamp = System.currentTimeMillis();
        this.url = url;
        this.httpMethod = httpMethod;
        this.carrier = carrier;
        this.time = time;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.wanType = wanType;
        this.signalStrength = signalStrength;
        this.networkName = networkName;
        this.foreground = foreground;
        this.tag = tag;
        this.requestId = requestId;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public int signalStrength;
    public String networkName;

    public String getUrl() {
        return url;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setErrorCode(int errorCode) {
        // Writing under errorCodeLock pairs with the synchronized read in getErrorCode, so another
        // thread sees the latest value set here.
        synchronized(errorCodeLock) {
            this.errorCode = errorCode;
        }
    }

    public String requestId;
    public String getHttpMethod() {
        return httpMethod;
    }

    public String getNetworkName() {
        return networkName;
    }

    public long getTime() {
        return time;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getBytesReceived() {
        return bytesReceived;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean foreground;
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String tag;
    public final String url;
    public final String httpMethod;
    public final String carrier;
    public final long timestamp;
    public final long time;
    public final int statusCode;
    public int errorCode;
    /**
     * Monitor guarding errorCode in getErrorCode and setErrorCode; being final, every thread
     * synchronizes on the same object.
     */
    public final Object errorCodeLock = new Object();
    public final long bytesSent;
    public final long bytesReceived;
    public final String wanType;

    public String getCarrier() {
        return carrier;
    }

    public int getErrorCode() {
        synchronized(errorCodeLock) {
            return errorCode;
        }
    }

    @Override
    public TransactionData clone() {

        // Builds a fresh instance through the constructor instead of copying fields, so the copy's
        // timestamp is the moment of cloning, not the original's.
        return new TransactionData(url, httpMethod, carrier, time, statusCode, errorCode,  bytesSent, bytesReceived,  wanType, signalStrength, networkName, foreground, tag,requestId);
    }



    public String getWanType() {
        return wanType;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public long getBytesSent() {
        return bytesSent;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        // Prints the core fields, including the lock object's identity text; tag, requestId,
        // signal strength and network name are left out.
        return "TransactionData{" +
                "timestamp=" + timestamp +
                ", url='" + url + '\'' +
                ", httpMethod='" + httpMethod + '\'' +
                ", carrier='" + carrier + '\'' +
                ", time=" + time +
                ", statusCode=" + statusCode +
                ", errorCode=" + errorCode +
                ", errorCodeLock=" + errorCodeLock +
                ", bytesSent=" + bytesSent +
                ", bytesReceived=" + bytesReceived +
                ", wanType='" + wanType + '\'' +
                ", forground=" + foreground +
                '}';
    }


}
