/*
 * Describes an in-trip (serving) session and its controls. It answers whether a trip is serving,
 * running, paused or cancelable, and whether a given activity can launch a trip or is a serving
 * page. It hands out the launcher, navigator, cancel processor, callback, order params and trip
 * info. It also launches, opens, releases or resets a trip.
 */
package app.speech.serving;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import marker.ApiMarker;

import com.didi.sdk.business.api.ServingParams;
import com.didi.sdk.business.api.serving.CancelProcessor;

/**
 * 行程状态接口
 */
@ApiMarker
public interface Serving {

    @NonNull
    Token getToken();

    /**
     * Holds shared values: a sixty-second timeout and two scene tags.
     */
    interface ServingConstants {

        int TIMEOUT_SECONDS = 60;

        String SCENE_WITHDRAW = "withdraw";

        String SCENE_TRAVEL = "travel";


    }

    boolean isServing();

    @NonNull
    ServingLauncher getLauncher();

    @NonNull
    ServingNavigator getNavigator();

    boolean isCancelable();

    @NonNull
    CancelProcessor getCancelProcessor();

    boolean isRunning();

    /**
     * 根据行程Id 拉起行程
     */
    void launchServing(Activity activity, String serviceId);

    /**
     * Takes a FragmentActivity, unlike launchServing, which accepts any Activity.
     */
    void openServing(FragmentActivity context, String servingId);

    boolean isPaused();

    /**
     * 关闭 Serving
     */
    void release();

    //================= callback
    @NonNull
    ServingCallback getCallback();

    //================= params
    @NonNull
    ServingParams.OrderParams getOrderParams();

    void setServingId(String id);

    @NonNull
    ServingInfo getServingInfo();

    boolean canLaunch(Activity activity);

    /**
     * Whether the activity is one of the serving (in-trip) pages.
     */
    boolean isServingActivity(Activity activity);

    /**
     * 清除serving
     */
    void reset();
}
