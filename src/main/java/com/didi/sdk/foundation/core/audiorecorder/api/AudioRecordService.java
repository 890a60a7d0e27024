/*
 * Gives the app one shared audio-recording service that forwards every recording, listener and
 * microphone-permission call to an implementation obtained from the ServiceLocator when the
 * singleton is first built. Each forwarded method checks the provider for null first, so with no
 * provider the void calls do nothing and the boolean queries return false. The microphone-enabled
 * check is the one method that skips the provider and asks the permission fragment directly, using
 * the app context from BusinessApiProvider.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.BusinessApiProvider;
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionCheckFragment;

import locator.ServiceLocator;

/**
 * 语音录制服务类
 */
public final class AudioRecordService implements AudioRecordServiceProvider {

    /**
     * Set once in the constructor and never reassigned, so the null checks below see the same
     * value for the life of the process.
     */
    public final AudioRecordServiceProvider provider;

    /**
     * Holder class: INSTANCE is built only when Singleton is first touched, which getInstance
     * does, and the JVM's class initialisation makes that creation happen once even across
     * threads.
     */
    public static final class Singleton {
        public static final AudioRecordService INSTANCE = new AudioRecordService();

        private Singleton() {}
    }

    /**
     * Private so the holder is the only creator; the locator lookup and create() call therefore
     * run a single time per process.
     */
    private AudioRecordService() {
        provider = ServiceLocator.getService(AudioRecordServiceProvider.class).create();
    }

    /**
     * The first call triggers the holder's class initialisation and with it the provider lookup;
     * later calls return the same object.
     */
    public static AudioRecordService getInstance() {
        return Singleton.INSTANCE;
    }

    @Override
    public void init(AudioRecordConfig config, AudioRecordServiceConfig serviceConfig) {
        if (provider != null) {
            provider.init(config, serviceConfig);
        }
    }

    @Override
    public void requestMicPermission(FragmentActivity fragmentActivity, MicPermissionCheckCallback callback) {
        if (provider != null) {
            provider.requestMicPermission(fragmentActivity, callback);
        }
    }

    @Override
    public void requestMicPermissionWithScene(int scene, FragmentActivity fragmentActivity, MicPermissionCheckCallback callback) {
        if (provider != null) {
            provider.requestMicPermissionWithScene(scene, fragmentActivity, callback);
        }
    }

    @Override
    public void stopRecord() {
        if (provider != null) {
            provider.stopRecord();
        }
    }

    @Override
    public void checkMicPermission(int scene, FragmentActivity activity, MicPermissionCheckCallback callback) {
        if (provider != null) {
            provider.checkMicPermission(scene, activity, callback);
        }
    }

    @Override
    public void addDurationListener(AudioRecordDurationListener listener) {
        if (provider != null) {
            provider.addDurationListener(listener);
        }
    }

    @Override
    public void addErrorListener(AudioRecordErrorListener listener) {
        if (provider != null) {
            provider.addErrorListener(listener);
        }
    }

    @Override
    public void reset() {
        if (provider != null) {
            provider.reset();
        }
    }

    @Override
    public void addUploadListener(AudioRecordUploadListener listener) {
        if (provider != null) {
            provider.addUploadListener(listener);
        }
    }

    @Override
    public void release() {
        if (provider != null) {
            provider.release();
        }
    }

    @Override
    public boolean isRecording() {
        // Returns false when no provider exists, the same answer as a provider that is not
        // recording.
        return provider != null && provider.isRecording();
    }

    @Override
    public void pauseRecord() {
        if (provider != null) {
            provider.pauseRecord();
        }
    }

    @Override
    public void resumeRecord() {
        if (provider != null) {
            provider.resumeRecord();
        }
    }

    @Override
    public void removeStateListener(AudioRecordStateListener listener) {
        if (provider != null) {
            provider.removeStateListener(listener);
        }
    }

    @Override
    public void setMaxDuration(long duration) {
        // The value is passed on unchanged; the interface defines UNLIMITED_DURATION as 0.
        if (provider != null) {
            provider.setMaxDuration(duration);
        }
    }

    @Override
    public void removeDurationListener(AudioRecordDurationListener listener) {
        if (provider != null) {
            provider.removeDurationListener(listener);
        }
    }

    @Override
    public boolean isInitialized() {
        // False both before init and when there is no provider at all, so callers cannot tell
        // those two cases apart here.
        return provider != null && provider.isInitialized();
    }

    @Override
    public void removeErrorListener(AudioRecordErrorListener listener) {
        if (provider != null) {
            provider.removeErrorListener(listener);
        }
    }

    @Override
    public void addStateListener(AudioRecordStateListener listener) {
        if (provider != null) {
            provider.addStateListener(listener);
        }
    }

    @Override
    public boolean isSupported() {
        // As with the other queries, a missing provider reads as false.
        return provider != null && provider.isSupported();
    }

    @Override
    public void removeUploadListener(AudioRecordUploadListener listener) {
        if (provider != null) {
            provider.removeUploadListener(listener);
        }
    }

    /**
     * Whether the app may record from the microphone: the system's RECORD_AUDIO permission.
     */
    public boolean isMicEnabled() {
        // Does not depend on provider, so it still answers when the locator supplied none.
        return MicPermissionCheckFragment.isPermissionGranted(BusinessApiProvider.getInstance().getAppContext());
    }


}
