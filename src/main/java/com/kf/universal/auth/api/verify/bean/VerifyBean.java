package com.kf.universal.auth.api.verify.bean;

/**
 * The answer of /v2/channel/list: the pay channels of a product.
 */
public class VerifyBean {
}
