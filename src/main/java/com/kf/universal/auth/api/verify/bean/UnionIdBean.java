package com.kf.universal.auth.api.verify.bean;

/**
 * The answer of code2UnionId.
 */
public class UnionIdBean {
}
