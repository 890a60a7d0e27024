package com.kf.universal.pay.sdk.method.model;

/**
 * A guide offering to sign a payment channel for password-free payment.
 */
public class SignGuideModel {
}
