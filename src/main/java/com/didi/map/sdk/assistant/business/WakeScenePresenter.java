/*
 * Abstract base for presenters that run one wake scene. enterScene stores the scene and its id,
 * then binds a voice presenter that is held only weakly, and routes that presenter's voice events
 * into the subclass's onVoiceEvent. Subclasses also handle action results. The host, supplied
 * through setHost, provides the remaining time. After exit, getActiveScene returns null, and
 * getWakeSceneRetainTime returns -1 because the scene reference is cleared.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.RestrictTo;

import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.WakeScene;

import java.lang.ref.WeakReference;

import logging.AssistantLogger;
import scene.SceneEnter;
import voice.VoiceAssistView;
import voice.VoicePresenter;
import voice.WakeSceneHost;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public abstract class WakeScenePresenter {
    public static final String TAG = "WakeScenePresenter";
    public WakeSceneHost host;
    public String sceneId;
    public WakeScene wakeScene;
    public boolean exited = false;
    // Weak, so this presenter does not keep the voice presenter alive; read it through
    // getPresenter.
    public WeakReference<VoicePresenter> presenter;

    // Overrides must call super so the scene, id and presenter binding are recorded; the exited
    // flag is not reset here.
    @CallSuper
    public void enterScene(Context context, String sceneId, final WakeScene wakeScene, SceneEnter.SceneEnterListener sceneEnterListener, VoicePresenter voicePresenter) {
        StringBuilder sb = new StringBuilder();
        sb.append("enterScene ");
        sb.append(wakeScene);
        log(sb.toString());
        this.wakeScene = wakeScene;
        this.sceneId = sceneId;
        bindPresenter(voicePresenter);
    }

    public String getSceneId() {
        return this.sceneId;
    }

    public WakeScene getWakeScene() {
        return this.wakeScene;
    }

    public void setHost(WakeSceneHost wakeSceneHost) {
        this.host = wakeSceneHost;
    }

    public void bindPresenter(VoicePresenter voicePresenter) {
        // On null, any earlier binding is left in place and no listener is installed.
        if (voicePresenter == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }
        this.presenter = new WeakReference<>(voicePresenter);
        // Of the four callbacks, only the event one is forwarded; start, end and cancel are
        // ignored here.
        voicePresenter.setListener(new VoicePresenter.VoicePresenterListener() {
            @Override
            public void onVoiceStart(VoiceAssistView voiceAssistView) {
            }

            @Override
            public void onVoiceEnd(VoiceAssistView voiceAssistView) {
            }

            @Override
            public void onVoiceCancel(VoiceAssistView voiceAssistView) {
            }

            @Override
            public void onVoiceEvent(VoiceAssistView voiceAssistView, int event) {
                WakeScenePresenter.this.onVoiceEvent(voiceAssistView, event);
            }
        });
    }

    /** Returns the bound presenter, or null if it was collected or destroyed. */
    public VoicePresenter getPresenter() {
        if (this.presenter != null) {
            VoicePresenter voicePresenter = this.presenter.get();
            if (voicePresenter != null) {
                // A destroyed presenter is reported the same as a collected one.
                if (voicePresenter.isDestroyed()) {
                    return null;
                }
                return voicePresenter;
            }
        }
        return null;
    }

    // Default with no tag; subclasses may override it.
    public String getTag() {
        return null;
    }

    // Default scene type of 0; subclasses may override it.
    public int getSceneType() {
        return 0;
    }

    public abstract void onActionResult(ActionResult actionResult);

    public abstract void onVoiceEvent(VoiceAssistView voiceAssistView, int event);

    @CallSuper
    public void exit() {
        // Once set, this stays true for this instance, because neither enterScene nor any other
        // method shown clears it.
        this.exited = true;
        this.wakeScene = null;
    }

    public void log(String message) {
        AssistantLogger.getInstance().log(TAG, message);
    }

    public long getWakeSceneRetainTime() {
        // Returns -1 before enterScene, after exit, or while no host is set; otherwise it returns
        // the host's remaining time as-is.
        if (this.wakeScene == null || this.host == null) {
            return -1;
        }
        long remainTime = this.host.getRemainTime();
        StringBuilder sb = new StringBuilder();
        sb.append("getWakeSceneRetainTime hostRemainTime=");
        sb.append(remainTime);
        log(sb.toString());
        return remainTime;
    }

    public WakeScene getActiveScene() {
        // Checked first, so a scene stored by a later enterScene is still hidden once exit has
        // run.
        if (this.exited) {
            return null;
        }
        return this.wakeScene;
    }
}
