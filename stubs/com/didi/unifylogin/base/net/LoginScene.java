// Stand-in for the sign-in SDK's login scenes: why the login screens are shown, with the id that
// the passport server knows each by.
package com.didi.unifylogin.base.net;

public enum LoginScene {
    SCENE_LOGIN(1),
    SCENE_PWD_LOGIN(2),
    SCENE_FORGETPWD(3);

    private final int sceneId;

    LoginScene(int sceneId) {
        this.sceneId = sceneId;
    }

    public int getSceneId() {
        return sceneId;
    }
}
