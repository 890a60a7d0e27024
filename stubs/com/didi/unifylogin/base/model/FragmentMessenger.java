// Stand-in for the sign-in SDK's messenger: what the login screens pass along between steps.
package com.didi.unifylogin.base.model;

import com.didi.unifylogin.base.net.LoginScene;

public class FragmentMessenger {
    private LoginScene scene = LoginScene.SCENE_LOGIN;

    public LoginScene getScene() {
        return scene;
    }

    public void setScene(LoginScene scene) {
        this.scene = scene;
    }
}
