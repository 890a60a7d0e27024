package media.track;

/**
 * Information about one track of a media file, as returned by
 * the MediaPlayer.getTrackInfo() method
 */
public interface TrackType {
    /**
     * getTrackType() returns the platform's code unchanged, so these values must keep matching
     * MediaPlayer.TrackInfo's numbering.
     */
    int TRACK_TYPE_UNKNOWN = 0;
    int TRACK_TYPE_VIDEO = 1;
    int TRACK_TYPE_AUDIO = 2;
    int TRACK_TYPE_TIMEDTEXT = 3;
    int TRACK_TYPE_SUBTITLE = 4;
    int TRACK_TYPE_METADATA = 5;

    TrackFormat getFormat();

    int getTrackType();

    String getLanguage();

    String getDescription();
}
