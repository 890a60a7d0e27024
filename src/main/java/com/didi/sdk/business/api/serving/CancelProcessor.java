package com.didi.sdk.business.api.serving;

/**
 * Cancels a trip; app.speech.serving.Serving hands it out.
 */
public interface CancelProcessor {
}
