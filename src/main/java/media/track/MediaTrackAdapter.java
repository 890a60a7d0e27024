/*
 * Adapts MediaPlayer.TrackInfo objects to the TrackType interface. wrap and fromPlayer turn a
 * player's track array into adapters one for one, keeping the order. getFormat wraps the track's
 * MediaFormat in a MediaFormatAdapter. Every accessor tolerates a null wrapped TrackInfo,
 * returning 0, null, "und" or "null" instead of calling through.
 */
package media.track;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.media.MediaPlayer;

public class MediaTrackAdapter implements TrackType {
    public final MediaPlayer.TrackInfo trackInfo;

    public MediaTrackAdapter(MediaPlayer.TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    /**
     * A null array gives null and an empty array gives an empty array; null elements become
     * adapters around a null TrackInfo.
     */
    public static MediaTrackAdapter[] wrap(MediaPlayer.TrackInfo[] mediaTrackInfos) {
        if (mediaTrackInfos == null) {
            return null;
        }
        final MediaTrackAdapter[] trackInfos = new MediaTrackAdapter[mediaTrackInfos.length];
        for (int i = 0; i < mediaTrackInfos.length; i++) {
            trackInfos[i] = new MediaTrackAdapter(mediaTrackInfos[i]);
        }
        return trackInfos;
    }

    /**
     * The player must be non-null; calling again after the player's tracks change returns a new
     * array.
     */
    public static MediaTrackAdapter[] fromPlayer(MediaPlayer player) {
        return wrap(player.getTrackInfo());
    }

    @TargetApi(19)
    @Override
    public TrackFormat getFormat() {
        // Both a missing TrackInfo and a track without a format yield null, so callers must check
        // the result before reading keys.
        if (trackInfo == null) {
            return null;
        }
        MediaFormat format = trackInfo.getFormat();
        if (format == null) {
            return null;
        }
        return new MediaFormatAdapter(format);
    }

    @TargetApi(16)
    @Override
    public int getTrackType() {
        if (trackInfo == null) {
            return 0;
        }
        return trackInfo.getTrackType();
    }

    @TargetApi(16)
    @Override
    public String getDescription() {
        return trackInfo != null ? trackInfo.toString() : "null";
    }

    @TargetApi(16)
    @Override
    public String getLanguage() {
        if (trackInfo == null) {
            return "und";
        }
        return trackInfo.getLanguage();
    }

    @TargetApi(16)
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(128);
        stringBuilder.append(getClass().getSimpleName());
        stringBuilder.append('{');
        if (trackInfo != null) {
            stringBuilder.append(trackInfo.toString());
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

}
