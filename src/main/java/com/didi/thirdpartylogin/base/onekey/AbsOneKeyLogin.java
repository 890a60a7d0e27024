package com.didi.thirdpartylogin.base.onekey;

import com.didi.thirdpartylogin.base.AbsThirdPartyLoginBase;

/**
 * A one-key (carrier) login: the carrier vouches for the phone number, so no code is typed.
 */
public abstract class AbsOneKeyLogin extends AbsThirdPartyLoginBase {

    public AbsOneKeyLogin(String tag) {
        super(tag);
    }
}
