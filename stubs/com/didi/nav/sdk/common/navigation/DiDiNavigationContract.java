// Stand-in for the closed navigation SDK's page contract (com.didi.nav.sdk.common.navigation): the
// two windows the navigation page lays over the map, with the queries and commands the app sends
// them. The SDK's page implements them; nothing here draws a window.
package com.didi.nav.sdk.common.navigation;

public interface DiDiNavigationContract {

    interface Windows {

        /**
         * The event report window: the one-key report window, the manual vote bar and the detail
         * dialog.
         */
        interface EventVoteWindow {
            boolean isOneKeyReportWindowShowing();

            void dismissOneKeyReportWindow();

            boolean isShowingManualEventVoteBottomView();

            boolean isEventVoteDetailDialogShowing();

            void refresh();
        }

        /**
         * The navigation settings window.
         */
        interface SettingWindow {
            boolean isWindowShowing();

            boolean isSettingShowing();

            boolean isReady();

            void dismiss();
        }
    }
}
