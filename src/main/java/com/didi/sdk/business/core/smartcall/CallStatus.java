package com.didi.sdk.business.core.smartcall;

/**
 * The states of a safety call that the app reports to the server (dUploadCallStatus).
 */
public final class CallStatus {

    private CallStatus() {
    }

    public enum Status {
        CALLING(1),
        CALL_FAILED(2),
        NO_PERMISSION(3);

        public final int state;

        Status(int state) {
            this.state = state;
        }
    }
}
