package params;

/**
 * What the log reporter is started with: the session token, the verification id and the app key.
 */
public class InitParams {

    private final String token;
    private final String greatId;
    private final String appKey;

    public InitParams(String token, String greatId, String appKey) {
        this.token = token;
        this.greatId = greatId;
        this.appKey = appKey;
    }

    public String getToken() {
        return token;
    }

    public String getGreatId() {
        return greatId;
    }

    public String getAppKey() {
        return appKey;
    }
}
