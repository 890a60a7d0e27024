/*
 * Toggles speech and opens pages by scene type, message and scene string; it also defines two
 * parameter key constants.
 */
package app.speech.serving;

import android.content.Context;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ServingNavigator {

    void setSpeechEnabled(boolean enabled);

    /**
     * Restricts sceneType to 1, 2 or 3 for lint only; SOURCE retention means nothing checks it at
     * run time.
     */
    @IntDef({
            SceneType.N5,
            SceneType.O5,
            SceneType.P5
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface SceneType {
        int N5 = 1;
        int O5 = 2;
        int P5 = 3;
    }

    String PARAMS_MSG = "params_msg";
    String PARAMS_SCENE = "params_scene";

    /**
     * 打开某一页面
     */
    void openPage(Context context, @SceneType int sceneType, String msg, String scene);

}
