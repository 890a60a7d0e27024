// Stand-in for the sign-in SDK's the screen where the driver authorizes a business line to use the login. The passport server behind it
// can't be had here, so the screen is empty.
package com.didi.unifylogin.entrance;

import android.app.Activity;

public class BizAuthorActivity extends Activity {
}
