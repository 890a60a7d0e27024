package com.didi.sdk.foundation.net.core.initconfig;

import java.util.Map;

/**
 * Marks the privacy headers and params of a URL and gives the values to send in their place.
 */
public interface INetPrivacyParamStrategy {

    boolean isPrivacyUrl(String url);

    boolean isPrivacyUrlMatch(String url);

    boolean isPrivacyHeader(String headerKey, String url);

    boolean isPrivacyParam(String paramKey, String url);

    Map<String, Object> getPrivacyHeaders(String url);

    Map<String, Object> getPrivacyParams(String url);
}
