/*
 * Describes a failed route search by message, code, sub-code and extra info, with message and
 * extraInfo defaulting to empty strings.
 */
package app.navigation.route;

public class RouteSearchError {

    public String message = "";

    public int code;

    public int subCode;

    public String extraInfo = "";

    /**
     * Fixed codes for network and unknown failures.
     */
    public static final int ERROR_CODE_NETWORK = 99998;

    public static final int ERROR_CODE_UNKNOWN = 99999;

    /**
     * Error kinds numbered 1 to 4.
     */
    public static final int ERROR_KIND_LOCAL = 1;

    public static final int ERROR_KIND_REMOTE = 2;

    public static final int ERROR_KIND_PARAM = 3;

    public static final int ERROR_KIND_TIMEOUT = 4;

    /**
     * Domain strings, one per search type.
     */
    public static final String DOMAIN_WALK = "RouteSearchErrorDomainWalk";

    public static final String DOMAIN_YZX = "RouteSearchErrorDomainYZX";

    public static final String DOMAIN_CAR = "RouteSearchErrorDomainCar";

    public static final String DOMAIN_SCTX = "RouteSearchErrorDomainSCTX";

}
