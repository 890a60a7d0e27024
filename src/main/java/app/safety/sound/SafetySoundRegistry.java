/*
 * Looks up Android raw resource ids for sound files by exact file name. A static initializer fills
 * a shared HashMap once when the class loads, getSoundRes reads from it, and isEnabled is a fixed
 * switch that returns true.
 */
package app.safety.sound;

import com.didichuxing.security.model.doorgod.R;

import java.util.HashMap;
import java.util.Map;

public class SafetySoundRegistry {

    /**
     * Public and mutable, so any caller can add or replace entries; keys are full, case-sensitive
     * names that include the .mp3 extension.
     */
    public static final Map<String, Integer> soundResMap = new HashMap<>();
    static {
        // Every entry maps a file name to the raw resource with the same base name, so adding a
        // sound means adding both the file under res/raw and a line here.
        soundResMap.put("safe_god_sound_collectpg_focus.mp3", R.raw.safe_god_sound_collectpg_focus);
        soundResMap.put("safe_god_sound_collectpg_focus_done.mp3", R.raw.safe_god_sound_collectpg_focus_done);
        soundResMap.put("safe_god_sound_collectpg_taking_pictures.mp3", R.raw.safe_god_sound_collectpg_taking_pictures);
        soundResMap.put("safe_god_sound_cyzg_guide.mp3", R.raw.safe_god_sound_cyzg_guide);
        soundResMap.put("safe_god_sound_jdk_guide.mp3", R.raw.safe_god_sound_jdk_guide);
        soundResMap.put("safe_god_sound_uploadpg.mp3", R.raw.safe_god_sound_uploadpg);
        soundResMap.put("safety_god_sound_electronic_jsz.mp3", R.raw.safety_god_sound_electronic_jsz);
        soundResMap.put("safety_god_sound_electronic_xsz.mp3", R.raw.safety_god_sound_electronic_xsz);
        soundResMap.put("safety_god_sound_no_good_quality_b.mp3", R.raw.safety_god_sound_no_good_quality_b);
        soundResMap.put("safety_god_sound_no_good_quality_c1_nocarnodoor.mp3", R.raw.safety_god_sound_no_good_quality_c1_nocarnodoor);
        soundResMap.put("safety_god_sound_no_good_quality_c1_toodark.mp3", R.raw.safety_god_sound_no_good_quality_c1_toodark);
        soundResMap.put("safety_god_sound_no_good_quality_r.mp3", R.raw.safety_god_sound_no_good_quality_r);
        soundResMap.put("safety_god_sound_pos_not_centered.mp3", R.raw.safety_god_sound_pos_not_centered);
        soundResMap.put("safety_god_sound_step_intro.mp3", R.raw.safety_god_sound_step_intro);
        soundResMap.put("safety_god_sound_step_recognize.mp3", R.raw.safety_god_sound_step_recognize);
        soundResMap.put("safety_god_sound_step_upload.mp3", R.raw.safety_god_sound_step_upload);
        soundResMap.put("safety_god_sound_step_upload_c1.mp3", R.raw.safety_god_sound_step_upload_c1);
        soundResMap.put("safety_god_sound_step_upload_c2.mp3", R.raw.safety_god_sound_step_upload_c2);
        soundResMap.put("safety_god_sound_too_close.mp3", R.raw.safety_god_sound_too_close);
        soundResMap.put("safety_god_sound_too_far.mp3", R.raw.safety_god_sound_too_far);
        soundResMap.put("safety_god_sound_wrong_label_x1.mp3", R.raw.safety_god_sound_wrong_label_x1);
        soundResMap.put("safety_god_sound_wrong_label_x2.mp3", R.raw.safety_god_sound_wrong_label_x2);

    }

      public static boolean isEnabled() {
        return true;
    }

      public static int getSoundRes(String file) {
        // HashMap.get returns null for an unknown name and also for a null argument, and both
        // become -1; for example "safe_god_sound_uploadpg" without .mp3 gives -1.
        Integer r = soundResMap.get(file);
        // The null check comes before unboxing, which would otherwise throw NullPointerException.
        return r == null ? -1 : r;
    }

}
