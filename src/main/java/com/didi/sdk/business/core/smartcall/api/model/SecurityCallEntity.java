package com.didi.sdk.business.core.smartcall.api.model;

/**
 * The body of push 990005: the safety centre asks the driver's phone to call a number for an order.
 */
public class SecurityCallEntity {
    public String oid;
    public String phoneId;
    public Integer phoneType;
    public String phoneNum;
}
