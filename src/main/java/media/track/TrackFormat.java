package media.track;

/**
 * Format of a media track.
 */
public interface TrackFormat {
    /**
     * Same strings as the matching MediaFormat keys, so they can be passed straight to it.
     */
    String KEY_MIME = "mime";
    String KEY_WIDTH = "width";
    String KEY_HEIGHT = "height";

    int getInteger(String name);

    String getString(String name);

}
