/*
 * Serves localized permission-prompt text as static properties, each read through a private lazily
 * created Resources handle taken from the application context of the BusinessApiProvider
 * singleton. Every getter does a fresh getString lookup, so only the Resources object is kept,
 * never the strings. The provider must already hold an application context before the first
 * property is read, because that first read triggers the lazy initializer. Texts are grouped by
 * permission and by surface (window, card, dialog), each with a title and usually a content
 * string.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessApiProvider

/**
 * Holds no instance state; callers use only the companion members.
 */
class KFPermissionConstants {

    companion object {
        /**
         * The first read of any property here creates the shared Resources handle; Kotlin's
         * default lazy is synchronized, so concurrent first reads still create it only once.
         */
        @JvmStatic
        val cameraPermissionWindowContent: String
            get() = res.getString(R.string.kf_camera_permission_tips_window_content)
        /**
         * Location texts are split into foreground and background sets, each with card and dialog
         * variants, plus a separate window title and content pair.
         */
        @JvmStatic
        val locForegroundPermissionCardContent: String
            get() = res.getString(R.string.kf_loc_foreground_permission_tips_card_content)
        @JvmStatic
        val cameraPermissionDialogContent: String
            get() = res.getString(R.string.kf_camera_permission_tips_dialog_content)
        @JvmStatic
        val locBackgroundPermissionDialogContent: String
            get() = res.getString(R.string.kf_loc_background_permission_tips_dialog_content)
        @JvmStatic
        val locBackgroundPermissionCardTitle: String
            get() = res.getString(R.string.kf_loc_background_permission_tips_card_title)
        @JvmStatic
        val locPermissionWindowContent: String
            get() = res.getString(R.string.kf_loc_permission_tips_window_content)
        @JvmStatic
        val locBackgroundPermissionCardContent: String
            get() = res.getString(R.string.kf_loc_background_permission_tips_card_content)
        @JvmStatic
        val cameraPermissionWindowTitle: String
            get() = res.getString(R.string.kf_camera_permission_tips_window_title)
        @JvmStatic
        val locPermissionWindowTitle: String
            get() = res.getString(R.string.kf_loc_permission_tips_window_title)
        /**
         * Camera texts exist for both window and dialog surfaces, each with a title and content.
         */
        @JvmStatic
        val cameraPermissionDialogTitle: String
            get() = res.getString(R.string.kf_camera_permission_tips_dialog_title)
        @JvmStatic
        val locBackgroundPermissionDialogTitle: String
            get() = res.getString(R.string.kf_loc_background_permission_tips_dialog_title)

        @JvmStatic
        val locForegroundPermissionCardTitle: String
            get() = res.getString(R.string.kf_loc_foreground_permission_tips_card_title)

        /**
         * The Java getter names follow the property names as written, for example
         * getMic_permission_window_title().
         */
        @JvmStatic
        val mic_permission_window_title: String
            get() = res.getString(R.string.kf_mic_permission_tips_window_title)

        @JvmStatic
        val sdcard_permission_window_title: String
            get() = res.getString(R.string.kf_sdcard_permission_tips_window_title)

        @JvmStatic
        val mic_permission_window_content: String
            get() = res.getString(R.string.kf_mic_permission_tips_window_content)

        @JvmStatic
        val sdcard_permission_window_content: String
            get() = res.getString(R.string.kf_sdcard_permission_tips_window_content)

        /**
         * Microphone dialogs share one title, but the content is picked by the caller from three
         * variants matched to the feature that needs the microphone.
         */
        @JvmStatic
        val mic_permission_dialog_title: String
            get() = res.getString(R.string.kf_mic_permission_tips_dialog_title)

        @JvmStatic
        val sdcard_permission_dialog_title: String
            get() = res.getString(R.string.kf_sdcard_permission_tips_dialog_title)

        /**
         * There is no generic microphone dialog content here, so a new use case needs its own
         * string resource and property.
         */
        @JvmStatic
        val mic_permission_dialog_content_for_start_off: String
            get() = res.getString(R.string.kf_mic_permission_tips_dialog_content_for_start_off)

        @JvmStatic
        val sdcard_permission_dialog_content: String
            get() = res.getString(R.string.kf_sdcard_permission_tips_dialog_content)

        @JvmStatic
        val mic_permission_dialog_content_for_trip_check: String
            get() = res.getString(R.string.kf_mic_permission_tips_dialog_content_for_trip_check)

        @JvmStatic
        val mic_permission_dialog_content_for_auto_end_off: String
            get() = res.getString(R.string.kf_mic_permission_tips_dialog_content_for_auto_end_off)

        /**
         * Location-toggle texts cover three states (off, GPS only, network only), each with card
         * and dialog titles and contents, twelve properties in all.
         */
        @JvmStatic
        val loc_toggle_dialog_title_for_off: String
            get() = res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_off)

        @JvmStatic
        val loc_toggle_card_title_for_off: String
            get() = res.getString(R.string.kf_loc_toggle_tips_card_title_for_off)

        @JvmStatic
        val loc_toggle_card_content_for_off: String
            get() = res.getString(R.string.kf_loc_toggle_tips_card_content_for_off)

        @JvmStatic
        val loc_toggle_dialog_content_for_off: String
            get() = res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_off)

        /**
         * The gps_only and net_only variants are separate resources, so the caller must map the
         * current location mode to the matching property.
         */
        @JvmStatic
        val loc_toggle_card_title_for_mode_gps_only: String
            get() = res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_gps_only)

        @JvmStatic
        val loc_toggle_card_title_for_mode_net_only: String
            get() = res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_net_only)

        @JvmStatic
        val loc_toggle_card_content_for_mode_gps_only: String
            get() = res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_gps_only)

        @JvmStatic
        val loc_toggle_card_content_for_mode_net_only: String
            get() = res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_net_only)

        @JvmStatic
        val loc_toggle_dialog_title_for_mode_gps_only: String
            get() = res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_gps_only)

        @JvmStatic
        val loc_toggle_dialog_title_for_mode_net_only: String
            get() = res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_net_only)

        @JvmStatic
        val loc_toggle_dialog_content_for_mode_gps_only: String
            get() = res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_gps_only)

        @JvmStatic
        val loc_toggle_dialog_content_for_mode_net_only: String
            get() = res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_net_only)

        /**
         * Calendar and notification permissions have only a window title in this set, with no
         * content, card or dialog text.
         */
        @JvmStatic
        val calendarPermissionWindowTitle: String
            get() = res.getString(R.string.kf_calendar_permission_tips_window_title)

        /**
         * Like every property here, this throws Resources.NotFoundException if the resource id
         * cannot be resolved at runtime.
         */
        @JvmStatic
        val notificationPermissionWindowTitle: String
            get() = res.getString(R.string.kf_notification_permission_tips_window_title)

        /**
         * The prefix of this set's string resources.
         */
        @JvmStatic
        val resDelegate: String
            get() = "kf"

        // Application resources, resolved on first use
        private val res by lazy { BusinessApiProvider.getInstance().appContext.resources }
    }
}
