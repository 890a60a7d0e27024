package if_;

import android.app.Activity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import collect.CollectStatus;
import ez.NetworkConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import te0.FaceSdk;
import threads.ThreadUtils;

/**
 * The capture flow's requests to the security server. Answers come back on the main thread; a
 * count of the requests sent and failed is reported when the flow's result is uploaded.
 */
public class RequestClient {

    private static final MediaType OCTET = MediaType.get("application/octet-stream");
    private static volatile RequestClient instance;
    private static final AtomicInteger sent = new AtomicInteger();
    private static final AtomicInteger failed = new AtomicInteger();

    private final NetworkConfig config;
    private final OkHttpClient http = new OkHttpClient();

    public RequestClient(NetworkConfig config) {
        this.config = config;
    }

    /**
     * The client, or null before the SDK is initialized.
     */
    public static RequestClient getInstance() {
        return instance;
    }

    public static void setInstance(RequestClient client) {
        instance = client;
    }

    public static String getReportName() {
        return "pub_sstg_onesdk_request";
    }

    public static Map<String, Object> getReportParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("sent", sent.get());
        params.put("failed", failed.get());
        return params;
    }

    /**
     * Reports the request counts and starts them again.
     */
    public void flush() {
        SdkEntry.createBuryPoint().report(getReportName(), getReportParams());
        sent.set(0);
        failed.set(0);
    }

    /**
     * Posts the data to the path; SUCCESS for a 2xx answer, UPLOAD_FAILED otherwise.
     */
    public void send(byte[] data, int opType, String path, ye.ResultCallback callback) {
        post(path, data, opType, ok -> callback.onResult(ok ? CollectStatus.SUCCESS : CollectStatus.UPLOAD_FAILED));
    }

    /**
     * Asks the server whether a capture of the mode may start: onSuccess if so, result 3 if not.
     */
    public void requestCapture(int mode, ResultCallback callback) {
        post("capture/request", String.valueOf(mode).getBytes(StandardCharsets.UTF_8), mode, ok -> {
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onResult(3, "capture refused");
            }
        });
    }

    /**
     * Starts the capture of the mode. A preview only shows a picked image, which the page uploads;
     * a capture needs a verified face, and ends at the face check without one.
     */
    public void startFlow(int mode, Activity activity, boolean preview) {
        if (preview) {
            return;
        }
        String token;
        try {
            token = FaceSdk.getToken(true);
        } catch (Throwable e) {
            SdkEntry.uploadResult(CollectStatus.FACE_UNAVAILABLE, null);
            return;
        }
        send(token.getBytes(StandardCharsets.UTF_8), mode, "capture/face", status -> SdkEntry.uploadResult(status, null));
    }

    private interface Answer {
        void onAnswer(boolean ok);
    }

    private void post(String path, byte[] data, int opType, Answer answer) {
        Request request;
        try {
            request = new Request.Builder()
                    .url(join(config.baseUrl, path))
                    .header("op_type", String.valueOf(opType))
                    .post(RequestBody.create(OCTET, data))
                    .build();
        } catch (IllegalArgumentException e) {
            failed.incrementAndGet();
            ThreadUtils.getMainHandler().post(() -> answer.onAnswer(false));
            return;
        }
        sent.incrementAndGet();
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed.incrementAndGet();
                ThreadUtils.getMainHandler().post(() -> answer.onAnswer(false));
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                response.close();
                if (!ok) {
                    failed.incrementAndGet();
                }
                ThreadUtils.getMainHandler().post(() -> answer.onAnswer(ok));
            }
        });
    }

    private static String join(String base, String path) {
        String b = base == null ? "" : base;
        return (b.endsWith("/") ? b : b + "/") + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * The answer to requestCapture, and status changes of the capture it starts.
     */
    public interface ResultCallback {
        void onSuccess();

        void onResult(int result, String msg);

        void onStatusChange(CollectStatus status);
    }
}
