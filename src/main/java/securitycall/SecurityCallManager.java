package securitycall;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.didi.sdk.business.core.smartcall.CallStatus;
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;
import com.didi.sdk.foundation.core.audiorecorder.call_state_receiver.CallStateReceiver;
import com.didi.sdk.tools.utils.ktx.AppContextKtKt;
import com.peltelin.driver.smartcall.CallStatusUploader;

/**
 * The safety centre's calls: the phone dials the number a push names, one call at a time, and the
 * server is told how it went.
 */
public final class SecurityCallManager {

    private static final SecurityCallManager INSTANCE = new SecurityCallManager();

    private volatile boolean calling;

    private SecurityCallManager() {
    }

    public static SecurityCallManager getInstance() {
        return INSTANCE;
    }

    /** A call was started here and the phone is still in it. */
    public boolean isCalling() {
        if (calling && !CallStateReceiver.isInCall(AppContextKtKt.getAppContext())) {
            calling = false;
        }
        return calling;
    }

    public void setCalling(boolean calling) {
        this.calling = calling;
    }

    public void startCall(SecurityCallEntity entity) {
        Context context = AppContextKtKt.getAppContext();
        CallStatus.Status status;
        try {
            context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + entity.phoneNum))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            status = CallStatus.Status.CALLING;
        } catch (ActivityNotFoundException | SecurityException e) {
            calling = false;
            status = CallStatus.Status.CALL_FAILED;
        }
        CallStatusUploader.uploadCallStatus(entity.phoneId, entity.phoneType, status.state, entity.oid, null);
    }
}
