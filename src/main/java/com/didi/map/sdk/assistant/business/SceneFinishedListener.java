/*
 * Callback contract for being told that a scene has finished.
 */
package com.didi.map.sdk.assistant.business;

public interface SceneFinishedListener {
    void onSceneFinished();
}
