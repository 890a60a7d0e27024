package com.didi.sdk.business.core.carstatus.api.model;

/**
 * An intercept to run, and who hears how it ended.
 */
public final class InterceptParam {

    public final InterceptModel model;
    public final Callback callback;

    private InterceptParam(InterceptModel model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    public interface Callback {
        /** type is the check that ended the intercept, errorNum its error (0 passed). */
        void onResult(int type, int errorNum, String errorMsg);
    }

    public static final class Builder {
        private Callback callback;

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /** The intercept to run; this completes the param. */
        public InterceptParam setModel(InterceptModel model) {
            return new InterceptParam(model, callback);
        }
    }
}
