// Stand-in for the push SDK's receive listener (the SDK can't be had here): a listener names the
// message type of the push connection it takes, and the push type inside it (0 for any).
package com.didi.sdk.dpush;

import com.didi.sdk.dpush.thread.ThreadMode;

public abstract class AbsPushRcvDataListener {

    public abstract int msgTypeValue();

    public abstract int pushTypeValue();

    public abstract ThreadMode dispatchThreadMode();

    public abstract void onPushReceived(byte[] data);
}
