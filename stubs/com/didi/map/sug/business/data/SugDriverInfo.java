// Stand-in for the closed address-suggestion SDK's driver record
// (com.didi.map.sug.business.data): who searches, as the host app fills it in.
package com.didi.map.sug.business.data;

public class SugDriverInfo {
    public String token;
    public long driverId;
    public String driverPhoneNum;
    public String ticket;
    public String cityName;
    public String bizType;
    /** Metres. */
    public int roadDestDist;
    public String accKey;
    public int productId;
    public String accessKeyId;
    public String companyId;
    public String appMarketChannel;
    public String caseId;
    public int textCursorColor;
}
