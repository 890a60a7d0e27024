// Stand-in for the capture SDK's log record of the car-face flow (com.didi.safety.onesdk.report).
package com.didi.safety.onesdk.report;

public class OneSDKLogBeanForcarface extends OnesdkLogBean {
}
