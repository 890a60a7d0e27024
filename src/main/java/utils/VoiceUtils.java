package utils;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.sdk.business.api.BusinessApiProvider;
import com.didi.sdk.tools.utils.HashUtil;

import java.io.File;

/**
 * Where a capture page's voice prompt for a text is found.
 */
public final class VoiceUtils {

    private VoiceUtils() {
    }

    /**
     * The index of the bundled prompt of the text; -1, since no prompt is bundled with this app.
     */
    public static int findVoiceIndex(BIZ_TYPE bizType, String text) {
        return -1;
    }

    /**
     * The file that a downloaded prompt of the text is kept in: onesdk_voice/&lt;type&gt;/&lt;md5
     * of the text&gt;.mp3 under the app's files; null for no text.
     */
    public static String getVoicePath(BIZ_TYPE bizType, String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        File dir = new File(BusinessApiProvider.getInstance().getAppContext().getFilesDir(), "onesdk_voice/" + bizType);
        return new File(dir, HashUtil.encode(text) + ".mp3").getPath();
    }
}
