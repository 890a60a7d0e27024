// Stand-in for the sign-in SDK's country list: the phone-number rule of each country.
package com.didi.unifylogin.base.net.pojo.response;

public class CountryListResponse {

    public static class CountryRule {
        public int countryId;
        public String callingCode;
    }
}
