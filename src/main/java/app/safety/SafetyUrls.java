/*
 * Collects constant dotted identifier strings for reporting, heartbeat, journey, distraction and
 * query actions. The class has no behavior.
 */
package app.safety;

public interface SafetyUrls {
    /**
     * The entries up to this point share the pf.dss prefix.
     */
    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";
    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";
    String REPORT_COLLISION = "pf.dss.reportCollision";
    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";
    String HEARTBEAT = "pf.dss.heatbeat";
    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";
    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";
    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";
    String GET_RULE_INFO = "pf.dss.getRuleInfo";
    String START_JOURNEY = "pf.dss.startJourney";
    String END_JOURNEY = "pf.dss.endJourney";
    String END_DISTRACTION = "pf.dss.endDistraction";
    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";
    String START_DISTRACTION = "pf.dss.startDistraction";
    /**
     * The entries from here on use other prefixes: dss.xuanwu.b, lj.dss.d, and a bare kop.time.
     */
    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";
    String GET_DRIVING_WARN_DATA = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";
    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";
    String KOP_TIME = "kop.time";
}
