// Stand-in for the sign-in SDK's login answer: the ticket that the passport server issues, whom it
// is for and the country of the phone number.
package com.didi.unifylogin.base.net.pojo.response;

public class BaseLoginSuccessResponse {
    public int errno;
    public String ticket;
    public String uid;
    public int role;
    public int countryId;
    public String phone;
}
