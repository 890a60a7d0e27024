// Stand-in for the sign-in SDK's country list. The passport server that sends the list can't be
// had here, so it knows only the rule that a login sets.
package com.didi.unifylogin.country;

import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;

public class CountryManager {
    private static final CountryManager INSTANCE = new CountryManager();

    private volatile CountryListResponse.CountryRule countryRule;

    public static CountryManager getInstance() {
        return INSTANCE;
    }

    /** The rule of the country, or null when it isn't known. */
    public CountryListResponse.CountryRule getCountryRule(int countryId) {
        CountryListResponse.CountryRule rule = countryRule;
        return rule != null && rule.countryId == countryId ? rule : null;
    }

    public void setCountryRule(CountryListResponse.CountryRule rule) {
        countryRule = rule;
    }
}
