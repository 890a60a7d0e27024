package com.didi.thirdpartylogin.base.model;

/**
 * What a third-party platform answers to a login, for ThirdPartyLoginListener#onLoginResponse.
 */
public class ThirdPartyLoginResp {
}
