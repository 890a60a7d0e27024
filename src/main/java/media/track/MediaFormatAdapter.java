/*
 * Adapts an Android MediaFormat to the TrackFormat interface and delegates key lookups to it. A
 * null wrapped format is tolerated: integer lookups then return 0, string lookups return null, and
 * toString prints the class name followed by {null}.
 */
package media.track;

import android.annotation.TargetApi;
import android.media.MediaFormat;

public class MediaFormatAdapter implements TrackFormat {
    public final MediaFormat format;

    public MediaFormatAdapter(MediaFormat format) {
        this.format = format;
    }

    @TargetApi(16)
    @Override
    public int getInteger(String name) {
        if (format == null) {
            return 0;
        }
        return format.getInteger(name);
    }

    @TargetApi(16)
    @Override
    public String getString(String name) {
        if (format == null) {
            return null;
        }
        return format.getString(name);
    }

    @TargetApi(16)
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(128);
        // Uses the fully qualified class name, whereas MediaTrackAdapter prints its simple name.
        stringBuilder.append(getClass().getName());
        stringBuilder.append('{');
        if (format != null) {
            stringBuilder.append(format.toString());
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
