package com.kf.universal.auth.api.verify.bean;

/**
 * The answer of the identity verify calls.
 */
public class IdentityBean {
}
