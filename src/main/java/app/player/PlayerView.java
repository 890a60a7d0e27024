/*
 * Declares the contract a player UI exposes on top of PlayerBase: a batch of setters that
 * configure the source, request details and presentation, plus query methods that report playback
 * state, position and video size. Callers can push configuration through the setters, then start
 * playback with loadSource and end with release. The interface fixes no call order.
 */
package app.player;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.view.View;

import te.PlayerBase;

public interface PlayerView extends PlayerBase {
    /**
     * Separate URIs for the main stream, an extra track and an ad, each passed as a Uri, whereas
     * loadSource takes a plain String.
     */
    void setStreamUri(Uri uri);
    void setTrackUri(Uri uri);
    void setAdUri(Uri uri);
    /**
     * Request details: an arbitrary header key/value pair, plus dedicated setters for the referer
     * and user agent.
     */
    void setHeader(String key, String value);
    void setReferer(String referer);
    void setUserAgent(String userAgent);
    void setInteractive(boolean interactive);
    void setKeepScreenOn(boolean keepScreenOn);
    void setPosterUri(Uri posterUrl);
    void setThumbnail(Bitmap bmp);
    void setTitle(String title);
    void setSubtitlePath(String subtitle);
    /**
     * Tracks and quality levels are passed as int arrays whose meaning each implementation
     * decides.
     */
    void setSelectedTracks(int[] exoTracks);
    void setQualityLevels(int[] exoTracks);
    void setVolumeLevel(int level);
    void setMuted(boolean muted);
    void setAutoPlay(boolean autoPlay);
    void setPlayWhenReady(boolean playWhenReady);
    void setLooping(boolean looping);
    void setLiveMode(boolean liveMode);
    void setLogo(Bitmap bmp);
    void showToast(String msg);
    void setCaptionText(String caption);
    void setShuffle(boolean shuffle);
    void setVisibleToUser(boolean visibleToUser);
    void setCategory(String category);
    void setErrorMessage(String message);
    void setStatusText(String text);
    /**
     * The command code and listener are interpreted entirely by the implementation.
     */
    void playAnimation(int command, Animator.AnimatorListener listener);
    void showMessage(String message);
    void setFullscreen(boolean fullscreen);
    void setControlsVisible(boolean visible);
    void loadSource(String url);
    /**
     * Current playback state, read on demand rather than pushed to a listener.
     */
    boolean isPlaying();
    boolean isBuffering();
    boolean isMuted();
    int getPlaybackState();

    void setProgressVisible(boolean visible);

    /**
     * Title, video size, position, duration and the controls and surface views, all as plain ints
     * or references.
     */
    String getTitle();
    int getVideoHeight();
    int getVideoWidth();
    int getCurrentPosition();
    int getDuration();
    View getControlsView();
    GLSurfaceView getSurfaceView();

    void hideControls();
    void release();
}
