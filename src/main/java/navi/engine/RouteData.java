/*
 * Holds one route result: parsed options, label, description, index and plan descriptors, plus two
 * integer constants.
 */
package navi.engine;

import com.didi.navi.outer.json.NavJsonResult;

import java.util.ArrayList;

public class RouteData {
    public static final int STATE_NONE = 0;
    public static final int INVALID_ID = -1;
    public NavJsonResult routeOptions;
    public String routeLabel;
    public ArrayList<NavigationPlanDescriptor> segments = null;
    public String routeDescription = "";
    public int routeIndex = 0;
}
