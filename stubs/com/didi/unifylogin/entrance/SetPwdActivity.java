// Stand-in for the sign-in SDK's the password setting screen. The passport server behind it
// can't be had here, so the screen is empty.
package com.didi.unifylogin.entrance;

import android.app.Activity;

public class SetPwdActivity extends Activity {
}
