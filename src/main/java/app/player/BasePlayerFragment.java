/*
 * Supplies a do-nothing implementation of the whole PlayerView contract, so a concrete player only
 * overrides the calls it supports and inherits silent no-ops or neutral defaults for the rest. The
 * one piece of real state is the activity and DetectCallback pair stored by attach, which findView
 * then relies on for view lookups. Every other setter discards its argument, and every query
 * answers false, 0 or null.
 */
package app.player;

import android.animation.Animator;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;

/**
 * Despite the name it extends no Android Fragment class; it reaches the UI only through the
 * activity handed to attach.
 */
public abstract class BasePlayerFragment implements PlayerView {
    /**
     * Both fields stay null until attach runs, and being public they can also be replaced directly
     * by other code.
     */
    public DetectCallback controller;
    public FragmentActivity activity;

    /**
     * Delegates to the attached activity's view tree, with T inferred from the assignment target,
     * so calling it before attach throws a NullPointerException.
     */
    public <T extends View> T findView(@IdRes int id) {
        return activity.findViewById(id);
    }

    /**
     * Must be called before findView or any subclass code that uses activity or controller;
     * calling it again simply replaces both references.
     */
    public void attach(FragmentActivity activity, DetectCallback controller) {
        this.activity = activity;
        this.controller = controller;
    }

    /**
     * The setters from here on ignore their arguments, so a subclass that does not override one
     * loses that setting without any error.
     */
    @Override
    public void setStreamUri(Uri url) {

    }

    @Override
    public void setTrackUri(Uri uri) {

    }

    @Override
    public void setAdUri(Uri uri) {

    }

    @Override
    public void setHeader(String key, String value) {

    }

    @Override
    public void setReferer(String referer) {

    }

    @Override
    public void setUserAgent(String userAgent) {

    }

    @Override
    public void setInteractive(boolean value) {

    }

    @Override
    public void setKeepScreenOn(boolean keepScreenOn) {

    }

    @Override
    public void setPosterUri(Uri posterUri) {

    }

    @Override
    public void setThumbnail(Bitmap bmp) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setSubtitlePath(String subtitle) {

    }

    @Override
    public void setSelectedTracks(int[] exoTracks) {

    }

    @Override
    public void setQualityLevels(int[] exoTracks) {

    }

    @Override
    public void setVolumeLevel(int level) {

    }

    @Override
    public void setMuted(boolean muted) {

    }

    @Override
    public void setAutoPlay(boolean autoPlay) {

    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {

    }

    @Override
    public void setLooping(boolean looping) {

    }

    @Override
    public void setLiveMode(boolean liveMode) {

    }

    @Override
    public void setLogo(Bitmap bmp) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void setCaptionText(String caption) {

    }

    @Override
    public void setShuffle(boolean shuffle) {

    }

    @Override
    public void setVisibleToUser(boolean visibleToUser) {

    }

    @Override
    public void setCategory(String category) {

    }

    @Override
    public void setErrorMessage(String message) {

    }

    @Override
    public void setStatusText(String text) {

    }

    /**
     * The listener is never invoked, so a caller waiting on the animation's end for its next step
     * will wait forever unless a subclass overrides this.
     */
    @Override
    public void playAnimation(int command, Animator.AnimatorListener listener) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setFullscreen(boolean fullscreen) {

    }

    @Override
    public void setControlsVisible(boolean visible) {

    }

    @Override
    public void loadSource(String url) {

    }

    /**
     * Default state answers report a stopped, unbuffered, unmuted player with playback state 0.
     */
    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public boolean isBuffering() {
        return false;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public int getPlaybackState() {
        return 0;
    }

    @Override
    public void setProgressVisible(boolean visible) {

    }

    /**
     * Callers get null for the title, controls view and surface view until a subclass overrides
     * these, so they must check before use.
     */
    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Width and height are 0 by default, so an aspect ratio computed as width / height throws
     * ArithmeticException with these defaults.
     */
    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public View getControlsView() {
        return null;
    }

    @Override
    public GLSurfaceView getSurfaceView() {
        return null;
    }

    @Override
    public void hideControls() {

    }

    /**
     * Frees nothing; a subclass that acquires players or surfaces must override it to release
     * them.
     */
    @Override
    public void release() {

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {

    }
}
