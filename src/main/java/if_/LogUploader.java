/*
 * Turns a log bean into a JSON record and POSTs it to the log url without waiting for the answer.
 * Gson fills the record, which may then get a tag, the flow's id and app version, and any extra
 * fields. The id, version and append flag are shared state that each call reads when it runs, so
 * configure or setOneId must come before the logs that should carry them. reset clears the id
 * again.
 */
package if_;

import android.text.TextUtils;

import com.didi.safety.onesdk.report.OnesdkLogBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads the capture flow's log records, as JSON, to its log url; with append on, each record
 * carries the flow's id and the app's version.
 */
public class LogUploader {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String url;
    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();
    private String appVersion;
    private String oneId;
    /**
     * On by default: until configure turns it off, the oneid and app_version keys are always
     * written, as JSON null while unset.
     */
    private boolean append = true;

    /**
     * @param url where the records go; null for the flow's log url
     */
    public LogUploader(String url) {
        this.url = url;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOneId(String oneId) {
        this.oneId = oneId;
    }

    public void configure(String oneId, boolean append) {
        this.oneId = oneId;
        this.append = append;
    }

    /**
     * Forgets the flow's id at its end.
     */
    public void reset() {
        oneId = null;
    }

    public void log(OnesdkLogBean bean) {
        logWithTag(bean, null, null);
    }

    public void logWithTag(OnesdkLogBean bean, String tag, Map<String, Object> extra) {
        JsonObject record = gson.toJsonTree(bean).getAsJsonObject();
        if (!TextUtils.isEmpty(tag)) {
            record.addProperty("tag", tag);
        }
        if (append) {
            record.addProperty("oneid", oneId);
            record.addProperty("app_version", appVersion);
        }
        if (extra != null) {
            for (Map.Entry<String, Object> e : extra.entrySet()) {
                // JsonObject.add replaces an existing key, so an extra named "tag" or "oneid"
                // overrides the value set above.
                record.add(e.getKey(), gson.toJsonTree(e.getValue()));
            }
        }
        // Resolved on each call, so a null url follows whatever log url the flow builds at that
        // moment.
        String target = url != null ? url : SdkEntry.buildLogUrl("log");
        Request request;
        try {
            // OkHttp throws IllegalArgumentException for a url it cannot parse; the record is then
            // dropped with nothing sent.
            request = new Request.Builder().url(target).post(RequestBody.create(JSON, record.toString())).build();
        } catch (IllegalArgumentException e) {
            return;
        }
        // Runs on OkHttp's threads, and a failed upload is neither retried nor reported.
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response frees its connection for reuse; the body is never read.
                response.close();
            }
        });
    }
}
