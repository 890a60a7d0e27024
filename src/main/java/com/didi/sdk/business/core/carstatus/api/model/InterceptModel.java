package com.didi.sdk.business.core.carstatus.api.model;

/**
 * An intercept that the server asks for before a change of the driver's state (such as arriving):
 * the checks to run, as it sends them, and which of them are passed already.
 */
public class InterceptModel {
    public int checkedState;
}
