/*
 * Tracks which single inner navigation window is open and holds references to the setting window
 * and the event-vote window supplied from outside. showInnerWindow records an id in innerWindow,
 * and dismissInnerWindow clears it only for a matching id. The canShow methods combine that id
 * with the showing state of the two external windows. They return false at the first blocker, log
 * the reason, and treat a null window reference as not showing. clearWindows drops both references
 * but leaves innerWindow as it is.
 */
package app.nav;

import com.didi.nav.sdk.common.navigation.DiDiNavigationContract;

import navi.util.Logger2;

public class NavDialogWindowManager {
    /**
     * Zero means no inner window is open, and innerWindow returns to it when the current window is
     * dismissed.
     */
    public static final int STATE_NONE_POLICY = 0;

    public static final int EVENT_DISMISS = 100;
    public static final int EVENT_HIDE = 102;

    public static final int EVENT_SHOW = 103;

    public static final int STATE_DYNAMIC_VIEW = 1;
    public static final int STATE_ROADYAW = 2;
    public static final int STATE_PASSWAY_DELETE = 3;
    public static final int STATE_MULTI_ROUTE = 5;
    public static final String TAG = "NavDialogWindowManager";
    // innerWindow为内部窗口, settingWindow和eventVoteWindow分别为setting窗口和主动上报窗口
    public int innerWindow = STATE_NONE_POLICY;
    public DiDiNavigationContract.Windows.EventVoteWindow eventVoteWindow;
    public DiDiNavigationContract.Windows.SettingWindow settingWindow;

    /**
     * 弹窗隐藏：
     */
    public void dismissInnerWindow(int id) {
        // A dismiss for an id that is not current is only logged. For example, with innerWindow at
        // 2 (ROADYAW), dismissInnerWindow(1) leaves it at 2.
        Logger2.info(TAG, "setInnerWindowDismiss, cur: " + innerWindowName() + ", dismiss:" + windowTypeName(id) + ", equal: " + (innerWindow == id));
        if (innerWindow == id)   // 相等，才能将该policy执行销毁
        {
            innerWindow = STATE_NONE_POLICY;
        }
    }

    public final String innerWindowName() {
        return windowTypeName(innerWindow);
    }

    public boolean isRoadYawViewShowing() {
        return innerWindow == STATE_ROADYAW;
    }

    public boolean isMultiRouteShowing() {
        return innerWindow == STATE_MULTI_ROUTE;
    }

    public void dismissWindows() {
        // The one-key report window is closed only when it reports showing, while the setting
        // window gets dismiss() whenever it is non-null; innerWindow is not touched.
        if (eventVoteWindow != null && eventVoteWindow.isOneKeyReportWindowShowing()) {
            eventVoteWindow.dismissOneKeyReportWindow();
        }
        if (settingWindow != null) {
            settingWindow.dismiss();
        }
    }

    /**
     * 获取 弹窗许可：
     */
    public boolean canShowMjo() {
        // Checks run in order and the first match decides. A passway-delete window (id 3) or an
        // event-vote detail dialog does not block MJO here.
        if (isDynamicViewShowing()) {
            Logger2.warn(TAG, "allowShowMJO,false:isDynamicViewShow");
            return false;
        } else if (isRoadYawViewShowing()) {
            Logger2.warn(TAG, "allowShowMJO,false:isRoadYawViewShow");
            return false;
        } else if (isSettingOrOneKeyReportShowing()) {
            Logger2.warn(TAG, "allowShowMJO,false:isSettingOrOneKeyReportWindowShowing");
            return false;
        } else if (isMultiRouteShowing()) {
            Logger2.warn(TAG, "allowShowMJO,false:isMultiRouteShow");
            return false;
        } else if (eventVoteWindow != null && eventVoteWindow.isShowingManualEventVoteBottomView()) {
            Logger2.warn(TAG, "allowShowMJO,false:isShowingManualEventVoteBottomView");
            return false;
        }

        return true;
    }

    /**
     * 设置窗口或一键上报窗口是否正在显示
     */
    public boolean isSettingOrOneKeyReportShowing() {
        // This uses the setting window's isWindowShowing, not the isSettingShowing used by
        // isSettingWindowShowing; either window showing is enough to return true.
        if (settingWindow != null && settingWindow.isWindowShowing()) {
            Logger2.info(TAG, "isWindowShowing is true");
            return true;
        } else if (eventVoteWindow != null && eventVoteWindow.isOneKeyReportWindowShowing()) {
            Logger2.info(TAG, "isOneKeyReportWindowShowing is true");
            return true;
        } else {
            return false;
        }

    }

    public boolean canShowBigview() {
            // Any non-zero id blocks, including ids outside the named constants such as 4, which
            // windowTypeName would log as "null".
            if (innerWindow != STATE_NONE_POLICY) {
                Logger2.warn(TAG, "allowShowBigview,false:innerWindow:" + innerWindowName());
                return false;
            }
            if (isSettingOrOneKeyReportShowing()) {
                Logger2.warn(TAG, "allowShowBigview,false:isSettingOrOneKeyReportWindowShowing");
                return false;
            }
            //小窗口不让大窗口显示
            if (eventVoteWindow != null && eventVoteWindow.isShowingManualEventVoteBottomView()) {
                Logger2.warn(TAG, "allowShowBigview,false:isShowingManualEventVoteBottomView");
                return false;
            }
            // Unlike canShowMjo, the detail dialog blocks the big view as well.
            if (eventVoteWindow != null && eventVoteWindow.isEventVoteDetailDialogShowing()) {
                Logger2.warn(TAG, "allowShowBigview,false:isEventVoteDetailDialogShow");
                return false;
            }
        return true;
    }

    /**
     * 是否需要设置button实效
     */
    public boolean isNeedEffectButton() {
        // Only the dynamic road view turns this off; every other inner window or external window
        // leaves it true.
        if (isDynamicViewShowing()) {
            Logger2.warn(TAG, "isNeedEffectButton,false:isDynamicViewShow");
            return false;
        }else {
            return true;
        }

    }

    /**
     * 刷新主动上报窗口
     */
    public void refreshEventVote() {
        if (eventVoteWindow != null) {
            eventVoteWindow.refresh();
        }
    }

    /**
     * 是否能够显示任务窗口
     */
    public boolean canShowMissionWindow() {
            // Only inner windows and the setting/one-key report block the mission window;
            // event-vote bottom views and detail dialogs are not consulted.
            if (innerWindow != STATE_NONE_POLICY) {
                Logger2.warn(TAG, "allowShowMissionWindow,false:innerWindow:" + innerWindowName());
                return false;
            }
            if (isSettingOrOneKeyReportShowing()) {
                Logger2.warn(TAG, "allowShowMissionWindow,false:isSettingOrOneKeyReportWindowShowing");
                return false;
            }

        return true;
    }

    /**
     * 是否允许展示偏航窗口
     */
    public boolean canShowRoadYawWindow() {
            // This includes a road-yaw window already being open, so a second road-yaw request is
            // refused while one is showing.
            if (isDynamicViewShowing()) {
                Logger2.warn(TAG, "allowShowRoadYawWindow,false:isDynamicViewShow");
                return false;
            } else if (isPasswayDialogShowing()) {
                Logger2.warn(TAG, "allowShowRoadYawWindow,false:isPasswayDialogShow");
                return false;
            } else if (isRoadYawViewShowing()) {
                Logger2.warn(TAG, "allowShowMJO,false:isRoadYawViewShow");
                return false;
            } else if (isSettingOrOneKeyReportShowing()) {
                Logger2.warn(TAG, "allowShowRoadYawWindow,false:isSettingOrOneKeyReportWindowShowing");
                return false;
            } else if (isMultiRouteShowing()) {
                Logger2.warn(TAG, "allowShowRoadYawWindow,false:isMultiRouteShow");
                return false;
            } else if (eventVoteWindow != null && eventVoteWindow.isShowingManualEventVoteBottomView()) {
                Logger2.warn
                        (TAG, "allowShowMJO,false:isShowingManualEventVoteBottomView");
                return false;
            } else if (eventVoteWindow != null && eventVoteWindow.isEventVoteDetailDialogShowing()) {
                Logger2.warn(TAG, "allowShowBigview,false:isEventVoteDetailDialogShow");
                return false;
            }
        return true;

    }

    /**
     * 是否允许展示偏航（只检查动态路况、途经点删除和设置/一键上报窗口）
     */
    public boolean canShowRoadYaw() {
        // Unlike canShowRoadYawWindow, an open road-yaw or multi-route window and the event-vote
        // views do not block this.
        if (isDynamicViewShowing()) {
            Logger2.warn(TAG, "allowShowRoadYawWindow,false:isDynamicViewShow");
            return false;
        } else if (isPasswayDialogShowing()) {
            Logger2.warn(TAG, "allowShowRoadYawWindow,false:isPasswayDialogShow");
            return false;
        } else if (isSettingOrOneKeyReportShowing()) {
            Logger2.warn(TAG, "allowShowRoadYawWindow,false:isSettingOrOneKeyReportWindowShowing");
            return false;
        }
        return true;
    }

    /**
     * 是否允许展示导航结束页
     */
    public boolean canShowNavEnd() {
            // Any inner window blocks the end page first, then the setting/one-key report, the
            // manual event-vote bottom view and the event-vote detail dialog.
            if (innerWindow != STATE_NONE_POLICY) {
                Logger2.warn(TAG, "allowShowNavEnd,false:innerWindow:" + innerWindowName());
                return false;
            }
            if (isSettingOrOneKeyReportShowing()) {
                Logger2.warn(TAG, "allowShowNavEnd,false:isSettingOrOneKeyReportWindowShowing");
                return false;
            } else if (eventVoteWindow != null && eventVoteWindow.isShowingManualEventVoteBottomView()) {
                Logger2.warn(TAG, "allowShowNavEnd,false:isShowingManualEventVoteBottomView");
                return false;
            } else if (eventVoteWindow != null && eventVoteWindow.isEventVoteDetailDialogShowing()) {
                Logger2.warn(TAG, "allowShowNavEnd,false:isEventVoteDetailDialogShow");
                return false;
            }

        return true;
    }

    /**
     * 动态路况窗口是否显示
     */
    public boolean isDynamicViewShowing() {
        return innerWindow == STATE_DYNAMIC_VIEW;
    }


    public void showInnerWindow(int id) {
        Logger2.info(TAG, "setInnerWindowShow, cur: " + innerWindowName() + ", set:" + windowTypeName(id));
        // A new id replaces the current one even when another window is still open, which is only
        // logged as a warning. The replaced window's later dismissInnerWindow then no longer
        // matches and does nothing.
        if (innerWindow != STATE_NONE_POLICY) {
            Logger2.warn(TAG, "setInnerWindowShow, cur not null !!!");
        }
        innerWindow = id;
    }

    public boolean isPasswayDialogShowing() {
        return innerWindow == STATE_PASSWAY_DELETE;
    }

    /**
     * Only the references are dropped; neither window is dismissed and innerWindow keeps its
     * value.
     */
    public void clearWindows() {
        settingWindow = null;
        eventVoteWindow = null;
    }

    public void setEventVoteWindow(DiDiNavigationContract.Windows.EventVoteWindow eventVoteWindow) {
        this.eventVoteWindow = eventVoteWindow;
    }

    /**
     * A null setting window counts as not showing.
     */
    public boolean isSettingWindowShowing() {
        return settingWindow != null && settingWindow.isSettingShowing();
    }

    /**
     * A null setting window counts as not ready.
     */
    public boolean isSettingWindowReady() {
        return settingWindow != null && settingWindow.isReady();
    }

    /**
     * 是否允许展示主动上报页
     */
    public boolean canShowEventReportWindow(boolean isAuto) {
            //动态路况窗口显示时不展示主动上报页
            if (isDynamicViewShowing()) {
                // isAuto only appears in the log; the decision depends on the dynamic road view
                // alone.
                Logger2.warn(TAG, "allowShowEventReportWindow, false, isDynamicViewShow, isAuto:" + isAuto);
                return false;
            }
        return true;
    }

    public void setSettingWindow(DiDiNavigationContract.Windows.SettingWindow settingWindow) {
        this.settingWindow = settingWindow;
    }

    /**
     * Used for log text only. Zero and any unlisted id both map to the string "null".
     */
    public final String windowTypeName(int id) {
        switch (id) {
            case STATE_DYNAMIC_VIEW:
                return "DYNAMIC_ROAD";
            case STATE_ROADYAW:
                return "ROADYAW";
            case STATE_PASSWAY_DELETE:
                return "PASSWAY_DEL";
            case STATE_MULTI_ROUTE:
                return "MULTI_ROUTE";
            default:
                return "null";
        }
    }
}
