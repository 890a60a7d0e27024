package app.audio;

import com.didichuxing.security.model.diface.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps audio asset names to their app-provided resource IDs.
 */
public class AudioResources {
  /**
   * Keyed by full asset file name including the .mp3 extension, so a lookup without the extension
   * finds nothing. Filled once by the static block below.
   */
  public static final Map<String, Integer> audioResourceIds = new HashMap<>();

  static {
    // Prompt audios for MegLive
    audioResourceIds.put("onesdk_face_meglive_eye_blink.mp3", R.raw.onesdk_face_meglive_eye_blink);
    audioResourceIds.put("onesdk_face_meglive_failed.mp3", R.raw.onesdk_face_meglive_failed);
    audioResourceIds.put("onesdk_face_meglive_mouth_open.mp3", R.raw.onesdk_face_meglive_mouth_open);
    audioResourceIds.put("onesdk_face_meglive_pitch_down.mp3", R.raw.onesdk_face_meglive_pitch_down);
    audioResourceIds.put("onesdk_face_meglive_success.mp3", R.raw.onesdk_face_meglive_success);
    audioResourceIds.put("onesdk_face_meglive_well_done.mp3", R.raw.onesdk_face_meglive_well_done);
    audioResourceIds.put("onesdk_face_meglive_yaw.mp3", R.raw.onesdk_face_meglive_yaw);
    // Audio speaking
    audioResourceIds.put("onesdk_audio_read_aloud.mp3", R.raw.onesdk_audio_read_aloud);
    // Audio track guiding
    audioResourceIds.put("onesdk_audio_face_tip.mp3", R.raw.onesdk_audio_face_tip);
    audioResourceIds.put("onesdk_audio_face_tip_long.mp3", R.raw.onesdk_audio_face_tip_long);
  }

  /**
   * @return true if audio resources are supported by the app, false otherwise
   */
  public static boolean isSupported() {
    // Always true here; whether a given asset exists is decided by getResourceId returning -1.
    return true;
  }

  /**
   * @param name name of audio asset file, ex. onesdk_audio_face_tip.mp3
   * @return app-provided resource ID for the audio resource, -1 if audio asset is not supported by
   * app
   */
  public static int getResourceId(String name) {
    // A name not in the map, including null, yields null here, which becomes -1.
    Integer resourceId = audioResourceIds.get(name);
    return resourceId == null ? -1 : resourceId;
  }
}
