// Stand-in for the sign-in SDK's the third-party account settings. The passport server behind it
// can't be had here, so the screen is empty.
package com.didi.unifylogin.entrance;

import android.app.Activity;

public class ThirdPartySetActivity extends Activity {
}
