/*
 * Implements the configuration setters by forwarding each value through static methods of
 * LoginPreferredConfig, LoginNetConstants, ListenerManager and LoginOmegaUtil. The instance holds
 * no state of its own, so every instance configures the same place. Login options, theme and
 * agreement settings go to LoginPreferredConfig, hosts go to LoginNetConstants, delegates go to
 * ListenerManager and omega params go to LoginOmegaUtil. Only setOmegaParams and setStringConfig
 * filter their input. setLoginStyleRes translates a style constant into a theme resource before
 * storing it.
 */
package com.didi.unifylogin.api;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.tools.utils.TextUtil;
import com.didi.unifylogin.base.net.LoginNetConstants;
import com.didi.unifylogin.listener.ListenerManager;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.LoginOmegaUtil;

import java.util.List;
import java.util.Map;

import registry.RegisterModule;

@RegisterModule(ILoginConfigApi.class)
public class LoginConfigApi implements ILoginConfigApi {

    /**
     * Style constants accepted by setLoginStyleRes. Each one selects a single theme resource
     * there.
     */
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_ORANGE = 1;
    public static final int STYLE_GRADUAL_ORANGE = 2;
    public static final int STYLE_D_ONE_KEY = 3;
    public static final int STYLE_P_ONE_KEY = 4;

    /**
     * Define data adapters
     *
     * @param loginTextAdapter adapter
     */
    public static void setTextAdapter(LoginTextAdapter loginTextAdapter) {
        // setTextAdapter is static and not part of ILoginConfigApi, so callers reach it through
        // this class directly rather than through the registered interface.
        LoginPreferredConfig.setTextAdapter(loginTextAdapter);
    }

    @Override
    public void setIntConfig(int intConfig) {
        LoginPreferredConfig.setIntConfig(intConfig);
    }

    @Override
    public void setFlagA(boolean flagA) {
        LoginPreferredConfig.setFlagA(flagA);
    }

    @Override
    public void setApiHost(String host) {
        // The value is stored as the test passport host. setNetDomain sets the domain host and
        // setNetEnvironment sets the release host.
        LoginNetConstants.setTestPassportHost(host);
    }

    @Override
    public void setPasswordLoginEnabled(boolean isOpen) {
        LoginPreferredConfig.setPasswordLoginEnabled(isOpen);
    }

    @Override
    public void setSmsLoginEnabled(boolean isOpen) {
        LoginPreferredConfig.setSmsLoginEnabled(isOpen);
    }

    @Override
    public void setPreferenceInt(String key, int value) {
        LoginPreferredConfig.setPreferenceInt(key,value);
    }

    @Override
    public void setOmegaParams(Map<String, Object> omegaParam) {
        // A null map is not forwarded, so this call leaves the earlier omega params untouched.
        if (omegaParam != null) {
            LoginOmegaUtil.setOmegaParams(omegaParam);
        }
    }

    @Override
    public void setCountryCode(String countryCode) {
        LoginPreferredConfig.setCountryCode(countryCode);
    }

    @Override
    public void setEmailLoginEnabled(boolean isOpen) {
        LoginPreferredConfig.setEmailLoginEnabled(isOpen);
    }

    @Override
    public void setQuickLoginEnabled(boolean isOpen) {
        LoginPreferredConfig.setQuickLoginEnabled(isOpen);
    }

    @Override
    public void setAgreementChecked(boolean agreementChecked) {
        LoginPreferredConfig.setAgreementChecked(agreementChecked);
    }

    @Override
    public void setNetDomain(String host) {
        LoginNetConstants.setPassportDomainHost(host);
    }

    /**
     * 将风格常量映射为登录页主题；负值被忽略，未知值使用默认风格。
     */
    @Override
    public void setLoginStyleRes(int mStyleRes) {
        // For example, 2 stores R.style.LoginStyleGeradualOrange, 7 falls to the default and
        // stores R.style.OneLoginStyle just like 0, and -1 stores nothing.
        if (mStyleRes > -1) {
            switch (mStyleRes) {
                case STYLE_DEFAULT:
                    // Every branch goes through setLoginType, so both ways of choosing a theme end
                    // in the same LoginPreferredConfig call.
                    setLoginType(R.style.OneLoginStyle);
                    break;
                case STYLE_ORANGE:
                    setLoginType(R.style.LoginStyleOrange);
                    break;
                case STYLE_GRADUAL_ORANGE:
                    setLoginType(R.style.LoginStyleGeradualOrange);
                    break;
                case STYLE_D_ONE_KEY:
                    setLoginType(R.style.DOneKeyLoginStyle);
                    break;
                case STYLE_P_ONE_KEY:
                    setLoginType(R.style.POneKeyLoginStyle);
                    break;
                default:
                    setLoginType(R.style.OneLoginStyle);
                    break;
            }
        }
    }

    @Override
    public void setRegisterEnabled(boolean isOpen) {
        LoginPreferredConfig.setRegisterEnabled(isOpen);
    }

    @Override
    public void setLoadingEnabled(boolean isOpen) {
        LoginPreferredConfig.setLoadingEnabled(isOpen);
    }

    @Override
    public void setGuidePermissionsDelegate(LoginListeners.GuidePermissionsDelegate delegate) {
        // Delegates are kept in ListenerManager rather than in LoginPreferredConfig.
        ListenerManager.setGuidePermissionsDelegate(delegate);
    }

    @Override
    public void setInterceptorEnabled(boolean isOpen) {
        LoginPreferredConfig.setInterceptorEnabled(isOpen);
    }

    @Override
    public void setBaseActivityDelegate(LoginListeners.LoginBaseActivityDelegate delegate) {
        ListenerManager.setLoginBaseActivityDelegate(delegate);
    }

    @Override
    public void setFlagB(boolean flagB) {
        LoginPreferredConfig.setFlagB(flagB);
    }

    @Override
    public void setFlagC(boolean flagC) {
        LoginPreferredConfig.setFlagC(flagC);
    }

    @Override
    public void setStringConfig(String stringConfig) {
        // Input that TextUtil.isEmpty reports as empty is not forwarded, so this call leaves the
        // stored string config unchanged.
        if (!TextUtil.isEmpty(stringConfig)) {
            LoginPreferredConfig.setStringConfig(stringConfig);
        }
    }

    @Override
    public void setNetEnvironment(String netEnvironment) {
        // Despite the method's name, the value is forwarded as the release passport host.
        LoginNetConstants.setReleasePassportHost(netEnvironment);
    }

    @Override
    public void setLoginType(int agreementJumpType) {
        // The parameter is named agreementJumpType, but setLoginStyleRes passes theme resource ids
        // through here.
        LoginPreferredConfig.setLoginType(agreementJumpType);
    }

    @Override
    public void setCountryWhitelist(List<String> countryWhitelist) {
        LoginPreferredConfig.setCountryWhitelist(countryWhitelist);
    }

    @Override
    public void setWhatsAppEnabled(boolean isOpen) {
        LoginPreferredConfig.setWhatsAppEnabled(isOpen);
    }

    @Override
    public void setLawList(List<Law> laws) {
        // The list is forwarded as given. Null results from Law.create are not filtered out here,
        // so callers must drop them first.
        LoginPreferredConfig.setLawList(laws);
    }

    @Override
    public void setTermsEnabled(boolean isOpen) {
        LoginPreferredConfig.setTermsEnabled(isOpen);
    }
}
