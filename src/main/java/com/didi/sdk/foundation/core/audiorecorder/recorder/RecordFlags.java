/*
 * Keeps a recorder's state as bits in one int, with named set, clear and test methods built on
 * three bit operations. Several states can hold at once, for example recording and muted together.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder;

public class RecordFlags {
    public boolean isMuted() {
        return hasFlag(FLAG_MUTED);
    }

    public void clearMuted() {
        removeFlag(FLAG_MUTED);
    }

    public void setMuted() {
        addFlag(FLAG_MUTED);
    }

    public boolean isRecording() {
        return hasFlag(FLAG_RECORDING);
    }

    public void setRecording() {
        addFlag(FLAG_RECORDING);
    }

    public boolean isCancelled() {
        return hasFlag(FLAG_CANCELLED);
    }

    public void setCancelled() {
        addFlag(FLAG_CANCELLED);
    }

    public void clearCancelled() {
        removeFlag(FLAG_CANCELLED);
    }

    public void clearPaused() {
        removeFlag(FLAG_PAUSED);
    }

    public boolean isFinished() {
        return hasFlag(FLAG_FINISHED);
    }

    public void setCompleted() {
        addFlag(FLAG_FINISHED);
    }

    public boolean isPaused() {
        return hasFlag(FLAG_PAUSED);
    }

    public void pause() {
        addFlag(FLAG_PAUSED);
    }

    public void clearFinished() {
        removeFlag(FLAG_FINISHED);
    }

    public boolean isSaved() {
        return hasFlag(FLAG_SAVED);
    }

    public void setSaved() {
        addFlag(FLAG_SAVED);
    }

    public void clearSaved() {
        removeFlag(FLAG_SAVED);
    }

    public boolean isUploading() {
        return hasFlag(FLAG_UPLOADING);
    }

    public void setUploading() {
        addFlag(FLAG_UPLOADING);
    }

    public void clearUploading() {
        removeFlag(FLAG_UPLOADING);
    }

    /**
     * Each flag is a distinct single bit, so flags combine without overlap. FLAG_STARTED has no
     * named accessor here and is reached only through addFlag, removeFlag or hasFlag.
     */
    public static final int FLAG_STARTED = 1;
    public static final int FLAG_RECORDING = (1 << 1);
    public static final int FLAG_SAVED = (1 << 2);
    public static final int FLAG_MUTED = (1 << 3);
    public static final int FLAG_PAUSED = (1 << 4);
    public static final int FLAG_CANCELLED = (1 << 5);
    public static final int FLAG_UPLOADING = (1 << 6);
    public static final int FLAG_FINISHED = (1 << 7);

    public static final String CONTROL_MODULE_NAME = "audio_record_control_module";
    public int flags = 0;

    /**
     * Starting from 0, setRecording gives 2 and then setMuted gives 2|8 = 10. isMuted then tests
     * 10&8 = 8, which is true, and clearMuted gives ~8&10 = 2. Adding or removing the same bit
     * twice leaves the result unchanged.
     */
    public final void addFlag(int flag) {
        flags = flag | flags;
    }

    public final void removeFlag(int flag) {
        flags = (~flag) & flags;
    }

    /**
     * Given a mask of several flags, this returns true when any one of them is set, not only when
     * all are.
     */
    public final boolean hasFlag(int flag) {
        return (flags & (flag)) != 0;
    }
}
