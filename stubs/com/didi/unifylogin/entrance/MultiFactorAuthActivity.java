// Stand-in for the sign-in SDK's the second-factor check (mfa_scene, verify_session_id extras). The passport server behind it
// can't be had here, so the screen is empty.
package com.didi.unifylogin.entrance;

import android.app.Activity;

public class MultiFactorAuthActivity extends Activity {
}
