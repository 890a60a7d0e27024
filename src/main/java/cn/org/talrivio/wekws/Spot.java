/*
 * Declares native methods that take audio waveforms as shorts or bytes, return a result string,
 * and manage native setup and teardown. It also loads, through SoLoader, the two native libraries
 * those methods depend on. loadRemote chains the loads: tensorflowlite_jni is requested only from
 * fsmn_kws_jni's success callback. The caller's callback receives the first failure or the final
 * success. Each step is logged under the "[KWS]" tag.
 */
package cn.org.talrivio.wekws;

import android.util.Log;

import androidx.annotation.NonNull;

import app.log3.Logger3;

import com.didi.tools.ultron.loader.SoLoadCallback;
import com.didi.tools.ultron.loader.SoLoader;

import org.jetbrains.annotations.NotNull;

public class Spot {
   public native void acceptWaveformShort(short[] waveform);
   public native void acceptWaveformByte(byte[] waveform);
   public native String getResult();
   public native void init(String path, String jsgf, String word, int channel);
   public native void destroy();

    /**
     * 先加载 fsmn_kws_jni，成功后再加载 tensorflowlite_jni，结果通过 callback 回调
     */
    public boolean loadRemote(SoLoadCallback callback) {
        // The returned flag means only that the first load request was issued without throwing.
        // The real outcome arrives later through the callback.
        boolean r = false;
        try {
            loadRemote("fsmn_kws_jni",
                    new SoLoadCallback() {
                        @Override
                        public void onSuccess() {
                                        Logger3.log("[KWS]", "fsmn_kws_jni.so load success");
                                        // The second library is requested only here, so it is
                                        // never loaded if fsmn_kws_jni fails.
                                        loadRemote("tensorflowlite_jni", new SoLoadCallback() {
                                                 @Override
                                                public void onSuccess() {
                                                    Logger3.log("[KWS]", "tensorflowlite_jni.so load success");
                                                    callback.onSuccess();
                                                }

                                                @Override
                                                public void onFailure(@NonNull Throwable err) {
                                                    Logger3.log("[KWS]", "tensorflowlite_jni.so load failed. " +  Log.getStackTraceString(err));
                                                    callback.onFailure(err);
                                                }
                                            });
                            }

                        @Override
                        public void onFailure(@NotNull Throwable err){
                            Logger3.log("[KWS]", "fsmn_kws_jni.so load failed. " + Log.getStackTraceString(err));
                            // The error from the first library is passed on unchanged, and the
                            // second load is not attempted.
                            callback.onFailure(err);
                        }
                    });
                r = true;
        } catch (Throwable t) {
            Logger3.log("[KWS]", "tensorflowlite_jni.so/fsmn_kws_jni.so loading exception. " + Log.getStackTraceString(t));
        }
        return r;
    }

    /**
     * A thin static wrapper that hands the library name and callback to SoLoader.loadLibrary.
     */
    private static void loadRemote(final String soName, final SoLoadCallback callback){
        SoLoader.loadLibrary(soName, callback);
    }

}
