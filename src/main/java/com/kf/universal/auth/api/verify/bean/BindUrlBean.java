package com.kf.universal.auth.api.verify.bean;

/**
 * The answer of /channel/bind: where the channel is bound.
 */
public class BindUrlBean {
}
