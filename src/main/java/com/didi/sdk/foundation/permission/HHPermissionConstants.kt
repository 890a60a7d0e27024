/*
 * Supplies the user-facing texts for permission prompts (location, microphone, camera, storage,
 * calendar, notification, Bluetooth) and for location-mode toggle tips, as read-only properties
 * that callers reach statically. Only the Resources handle and the app name are cached: every
 * property getter asks Resources for its string at the moment it is read, so two reads mean two
 * lookups. Four getters feed the app name into their templates as the first format argument. Both
 * lazy values are filled on first use, so the application context from BusinessApiProvider must be
 * ready before any property here is read.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.BusinessApiProvider

/**
 * Instances carry no state; every member sits in the companion object.
 */
class HHPermissionConstants {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads compute this once; if
         * the initializer throws, the exception reaches the caller and the next read tries again.
         * The captured Resources then serves every getter below.
         */
        private val resources by lazy { BusinessApiProvider.getInstance().appContext.resources }
        /**
         * appName is read once and kept for the life of the process. Later changes from
         * AppInfo never reach the formatted strings below.
         */
        private val appName by lazy { AppInfo.getInstance().appName }

        @JvmStatic
        val locPermissionWindowTitle: String
            get() = resources.getString(R.string.hh_loc_permission_tips_window_title)

        @JvmStatic
        val locPermissionWindowContent: String
            get() = resources.getString(R.string.hh_loc_permission_tips_window_content)

        @JvmStatic
        val locForegroundPermissionCardTitle: String
            get() = resources.getString(R.string.hh_loc_foreground_permission_tips_card_title)

        @JvmStatic
        val locForegroundPermissionCardContent: String
            get() = resources.getString(R.string.hh_loc_foreground_permission_tips_card_content)

        @JvmStatic
        val locBackgroundPermissionCardTitle: String
            get() = resources.getString(R.string.hh_loc_background_permission_tips_card_title)

        /**
         * Formats with appName as argument one: a template holding %1$s gets the app name in that
         * spot, while a template without a placeholder comes back unchanged, because the formatter
         * ignores spare arguments.
         */
        @JvmStatic
        val locBackgroundPermissionCardContent: String
            get() = resources.getString(R.string.hh_loc_background_permission_tips_card_content, appName)

        @JvmStatic
        val locBackgroundPermissionDialogTitle: String
            get() = resources.getString(R.string.hh_loc_background_permission_tips_dialog_title)

        /**
         * Uses the same cached appName as the card content above, so the card and the dialog show
         * the same name.
         */
        @JvmStatic
        val locBackgroundPermissionDialogContent: String
            get() = resources.getString(R.string.hh_loc_background_permission_tips_dialog_content, appName)

        @JvmStatic
        val micPermissionWindowTitle: String
            get() = resources.getString(R.string.hh_mic_permission_tips_window_title)

        @JvmStatic
        val micPermissionWindowContent: String
            get() = resources.getString(R.string.hh_mic_permission_tips_window_content)

        @JvmStatic
        val micPermissionDialogTitle: String
            get() = resources.getString(R.string.hh_mic_permission_tips_dialog_title)

        /**
         * The microphone dialog has one title but three bodies; callers pick start-off,
         * auto-end-off or trip-check by which property they read, since nothing here makes that
         * choice.
         */
        @JvmStatic
        val micPermissionDialogContentStartOff: String
            get() = resources.getString(R.string.hh_mic_permission_tips_dialog_content_for_start_off)

        @JvmStatic
        val micPermissionDialogContentAutoEndOff: String
            get() = resources.getString(R.string.hh_mic_permission_tips_dialog_content_for_auto_end_off)

        @JvmStatic
        val micPermissionDialogContentTripCheck: String
            get() = resources.getString(R.string.hh_mic_permission_tips_dialog_content_for_trip_check)

        @JvmStatic
        val cameraPermissionWindowTitle: String
            get() = resources.getString(R.string.hh_camera_permission_tips_window_title)

        @JvmStatic
        val cameraPermissionWindowContent: String
            get() = resources.getString(R.string.hh_camera_permission_tips_window_content)

        @JvmStatic
        val cameraPermissionDialogTitle: String
            get() = resources.getString(R.string.hh_camera_permission_tips_dialog_title)

        @JvmStatic
        val cameraPermissionDialogContent: String
            get() = resources.getString(R.string.hh_camera_permission_tips_dialog_content)

        @JvmStatic
        val sdcardPermissionWindowTitle: String
            get() = resources.getString(R.string.hh_sdcard_permission_tips_window_title)

        /**
         * Of the four storage texts, only this window body takes appName.
         */
        @JvmStatic
        val sdcardPermissionWindowContent: String
            get() = resources.getString(R.string.hh_sdcard_permission_tips_window_content, appName)

        @JvmStatic
        val sdcardPermissionDialogTitle: String
            get() = resources.getString(R.string.hh_sdcard_permission_tips_dialog_title)

        @JvmStatic
        val sdcardPermissionDialogContent: String
            get() = resources.getString(R.string.hh_sdcard_permission_tips_dialog_content)

        @JvmStatic
        val calendarPermissionWindowTitle: String
            get() = resources.getString(R.string.hh_calendar_permission_tips_window_title)

        @JvmStatic
        val calendarPermissionWindowContent: String
            get() = resources.getString(R.string.hh_calendar_permission_tips_window_content)

        @JvmStatic
        val notificationPermissionWindowTitle: String
            get() = resources.getString(R.string.hh_notification_permission_tips_window_title)

        /**
         * Takes appName like the storage window body; if a translated template has no placeholder,
         * the name is simply left out.
         */
        @JvmStatic
        val notificationPermissionWindowContent: String
            get() = resources.getString(R.string.hh_notification_permission_tips_window_content, appName)

        @JvmStatic
        val bluetoothPermissionWindowTitle: String
            get() = resources.getString(R.string.hh_bluetooth_permission_tips_window_title)

        @JvmStatic
        val bluetoothPermissionWindowContent: String
            get() = resources.getString(R.string.hh_bluetooth_permission_tips_window_content)

        /**
         * The location-toggle texts form a grid of card or dialog, title or content, across three
         * states (off, GPS only, network only), twelve properties in all; none takes appName, and
         * the caller maps the current location mode to one of them.
         */
        @JvmStatic
        val locToggleCardTitleOff: String
            get() = resources.getString(R.string.hh_loc_toggle_tips_card_title_for_off)

        @JvmStatic
        val locToggleCardTitleGpsOnly: String
            get() = resources.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_gps_only)

        @JvmStatic
        val locToggleCardTitleNetOnly: String
            get() = resources.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_net_only)

        @JvmStatic
        val locToggleCardContentOff: String
            get() = resources.getString(R.string.hh_loc_toggle_tips_card_content_for_off)

        @JvmStatic
        val locToggleCardContentGpsOnly: String
            get() = resources.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_gps_only)

        @JvmStatic
        val locToggleCardContentNetOnly: String
            get() = resources.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_net_only)

        @JvmStatic
        val locToggleDialogTitleOff: String
            get() = resources.getString(R.string.hh_loc_toggle_tips_dialog_title_for_off)

        @JvmStatic
        val locToggleDialogTitleGpsOnly: String
            get() = resources.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_gps_only)

        @JvmStatic
        val locToggleDialogTitleNetOnly: String
            get() = resources.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_net_only)

        @JvmStatic
        val locToggleDialogContentOff: String
            get() = resources.getString(R.string.hh_loc_toggle_tips_dialog_content_for_off)

        @JvmStatic
        val locToggleDialogContentGpsOnly: String
            get() = resources.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_gps_only)

        /**
         * Last of the twelve toggle texts; like the rest, it is looked up again on each read
         * rather than stored.
         */
        @JvmStatic
        val locToggleDialogContentNetOnly: String
            get() = resources.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_net_only)

        /**
         * The prefix of this set's string resources.
         */
        @JvmStatic
        val resDelegate: String
            get() = "hh"
    }
}
