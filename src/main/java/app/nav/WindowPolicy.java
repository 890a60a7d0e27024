/*
 * Declares window-state ids and the queries that decide which navigation windows may appear;
 * BaseWindowPolicy answers false to every query.
 */
package app.nav;

public interface WindowPolicy {
    /**
     * Ids from 4 on do not line up with NavDialogWindowManager's own constants.
     */
    int STATE_NONE_POLICY = 0;
    int STATE_DYNAMIC_VIEW = 1;
    int STATE_ROAD_YAW_VIEW = 2;
    int STATE_PASSWAY_DELETE = 3;
    int STATE_MULTI_ROUTE = 4;
    int STATE_ROUTE_SELECT = 5;
    int STATE_EVENT_DETAIL = 6;

    boolean canShowRoadYawBasic();

    boolean canShowRoadYawWindow();

    boolean canShowMjo();

    boolean canShowEventReport();

    boolean canShowNavEnd();

    boolean isInnerWindowShowing();

    boolean canShowBigview();

    boolean isNeedEffectButton();

    boolean canShowMissionWindow();

    boolean isEventVoteShowing();

    boolean isAutoDismissAllowed(boolean isAutoEventReport);
}
