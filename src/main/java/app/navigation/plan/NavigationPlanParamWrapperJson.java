/*
 * Builds the query string for a route-planning request from two endpoints and the inherited
 * request settings. It first adds parameters through the PlanUrlParams helpers, then adds flags
 * read from global switches. Neither constructor sets planType or vehicleModel, so setPlanType and
 * setVehicleModel must run before getUrl for their values to reach the orientation and
 * vehicle-model parameters; otherwise 0 and the empty string are used. getParkVersion supplies the
 * park_v flag when getUrl receives a route parameter object.
 */
package app.navigation.plan;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.navi.NavigationGlobal;
import app.navigation.config.ApiVersion;
import app.navigation.point.RoutePoint;
import app.navigation.route.ViaPoint;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.StringUtil;
import com.didi.hawiinav.common.utils.NavSwitches;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.common.ApolloHawaii;
import com.didi.navi.outer.json.DriverRouteParamReq;

import java.util.List;

public class NavigationPlanParamWrapperJson extends NavigationPlanParamWrapper {

    /**
     * Sent unchanged as the ngFlag query value in every built URL.
     */
    public static final int NG_FLAG = 4;
    public int planType = 0;
    public String vehicleModel = "";

    /**
     * Passes every argument straight to the parent; planType and vehicleModel keep their defaults.
     */
    public NavigationPlanParamWrapperJson(RoutePoint from, RoutePoint to, int searchType, boolean isOnline, boolean isSupportRemath,
                                      int naviType, String token, float angle, String routeId, String uid, int strategyId, boolean hasBuildOrientation, List<ViaPoint> vias) {
        super(from, to, searchType, isOnline, isSupportRemath, naviType, token, angle, routeId, uid, strategyId, hasBuildOrientation, vias);
    }

    public void setPlanType(int type) {
        this.planType = type;
    }

    public int getPlanType() {
        return planType;
    }

    /**
     * Same as the first constructor, but calls the parent's longer form with a fixed false and the
     * given locationCountry.
     */
    public NavigationPlanParamWrapperJson(RoutePoint from, RoutePoint to, int searchType, boolean isOnline, boolean isSupportRemath,
                                      int naviType, String token, float angle, String routeId, String uid, int strategyId, boolean hasBuildOrientation, List<ViaPoint> vias,
                                      String locationCountry) {
        super(from, to, searchType, isOnline, isSupportRemath, naviType, token, angle, routeId, uid, strategyId, hasBuildOrientation, vias, false, locationCountry);
    }

    /**
     * Returns null when either endpoint is missing or has neither a point nor a non-empty name;
     * otherwise the result always starts with "?token=" and the token given to the constructor.
     */
    @Override
    public String getUrl(boolean isSupportTraffic, int searchType, @Nullable DriverRouteParamReq etdParam) {
        // 构建路线规划接口
        if (from == null || to == null) {
            HWLog.log("hw", "NavigationPlanParamWrapperJson getUrl from == null || to == null");
            return null;
        }

        // An endpoint is usable if it has either a point or a non-empty name, so a name alone
        // passes; the request is rejected only when both are missing.
        if (from.point == null && StringUtil.isEmpty(from.name)) {
            HWLog.log("hw", "NavigationPlanParamWrapperJson getUrl from.point == null && StringUtil.isEmpty(from.name)");
            return null;
        }

        if (to.point == null && StringUtil.isEmpty(to.name)) {
            HWLog.log("hw", "NavigationPlanParamWrapperJson getUrl to.point == null && StringUtil.isEmpty(to.name)");
            return null;
        }

        // Endpoint and shared parameters go in first, and the order of the appends fixes the
        // parameter order in the resulting string.
        StringBuffer sbURL = new StringBuffer();
        PlanUrlParams.appendPlanSource(sbURL, planSource);
        PlanUrlParams.appendFrom(sbURL, from, searchType); // 起点
        PlanUrlParams.appendTo(sbURL, to, searchType); // 终点

        PlanUrlParams.appendFixedParams(sbURL);

        PlanUrlParams.appendOnlineFlags(sbURL, isOnline, isSupportRemath);
        PlanUrlParams.appendNaviType(sbURL, naviType, searchType);
        PlanUrlParams.appendOrientation(sbURL, hasBuildOrientation, planType, angle);
        PlanUrlParams.appendVehicleModel(sbURL, vehicleModel);
        PlanUrlParams.appendDdfp(sbURL, MapUtil.getDDFP());

        if (NavSwitches.isMultiEnabled()) {
            sbURL.append("&multi=1");
        } else {
            sbURL.append("&multi=0");
        }
        sbURL.append("&protocol=pb&v=" + ApiVersion.VERSION);

        // The sign of searchType is dropped, so -3 and 3 both give rt=3; Integer.MIN_VALUE would
        // stay negative because Math.abs cannot negate it.
        sbURL.append("&rt=" + Math.abs(searchType));
        sbURL.append("&ngFlag=" + NG_FLAG);

        if (NavigationGlobal.isGangAoTai()) {
            sbURL.append("&onlylite=1");
            HWLog.log("hw", "NavigationPlanParamWrapperJson getUrl gangaotai true");
        } else {
            HWLog.log("hw", "NavigationPlanParamWrapperJson getUrl gangaotai false");
        }

        sbURL.append("&camera_display=1");
        if (ApolloHawaii.MJO_ENABLED) {
            sbURL.append("&need_mjo=1");
        }

        if (NavSwitches.vectorEnabled) {
            sbURL.append("&vector=1");
        } else {
            sbURL.append("&vector=0");
        }

        // park_v appears only when a route parameter object is given; a null etdParam leaves it
        // out instead of sending 0.
        if (etdParam != null) {
            int state = getParkVersion(etdParam.isWayOut, etdParam.destName);
            sbURL.append("&park_v=" + state);
            HWLog.log("park_v", "NavigationPlannerParamWrapperJson--search--isWayout:" + isSupportTraffic + " searchType:" + searchType + " parkVersion:" + state);
        }

        // Built last but placed in front, so token leads the query; a null token becomes the text
        // "null" through string concatenation.
        String tokenStr = "?token=" + token + "&q=test&strategy=2&fm=1";
        return tokenStr + sbURL.toString();
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    /**
     * 计算请求中的 park_v 参数
     */
    public final int getParkVersion(int isWayOut, String destName) {
        int ret = 0;
        if (isWayOut == 30023) {
            ret = 1;
        } else {
            if (!TextUtils.isEmpty(destName) && isWayOut != 259) {
                ret = 1;
            }
        }
        return ret;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }
}
