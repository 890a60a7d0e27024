package com.didi.sdk.messagecenter.model;

/**
 * A kind of message that arrives by push; subscribers name the kinds they want by class.
 */
public abstract class PushMessage {
}
