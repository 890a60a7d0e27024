/*
 * Chooses, on each read, which of two text sets a permission prompt shows. Most properties of the
 * companion object forward to HHPermissionConstants, or to the matching KFPermissionConstants
 * member when isUseHhPermission returns false. isUseHhPermission reads the business config through
 * BusinessApiProvider on every call, so the choice is never cached and a config change shows up on
 * the next read. Six properties skip the check and always return the HH text. @JvmStatic lets Java
 * callers reach each getter as a static method on PermissionConstants.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessApiProvider
import dispatch.Dispatch

/**
 * Holds no instance state; every member sits in the companion object, so an instance of this class
 * gives callers nothing extra.
 */
class PermissionConstants {

    /**
     * Each property is a computed getter with no backing field, so every read runs its own
     * expression and its own config lookup.
     */
    companion object {

        /**
         * Example: when getPermissionTextMode() returns 1 this yields
         * KFPermissionConstants.loc_toggle_card_content_for_mode_net_only; with a null config or a
         * mode of 0 it yields HHPermissionConstants.locToggleCardContentNetOnly. The other two-way
         * getters follow the same pattern, and some of their KF counterparts are written in snake
         * case.
         */
        @JvmStatic
        @get:Dispatch
        val locToggleCardContentNetOnly: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locToggleCardContentNetOnly else KFPermissionConstants.loc_toggle_card_content_for_mode_net_only

        /**
         * Reading two related texts, such as this one and locToggleDialogTitleOff, makes two
         * separate config lookups, so both come from the same set only if the config does not
         * change between the reads.
         */
        @JvmStatic
        @get:Dispatch
        val locToggleDialogContentOff: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locToggleDialogContentOff else KFPermissionConstants.loc_toggle_dialog_content_for_off

        @JvmStatic
        @get:Dispatch
        val locToggleCardContentGpsOnly: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locToggleCardContentGpsOnly else KFPermissionConstants.loc_toggle_card_content_for_mode_gps_only

        @JvmStatic
        @get:Dispatch
        val cameraPermissionWindowTitle: String
            get() = if (isUseHhPermission()) HHPermissionConstants.cameraPermissionWindowTitle else KFPermissionConstants.cameraPermissionWindowTitle

        @JvmStatic
        @get:Dispatch
        val locToggleDialogContentGpsOnly: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locToggleDialogContentGpsOnly else KFPermissionConstants.loc_toggle_dialog_content_for_mode_gps_only

        @JvmStatic
        @get:Dispatch
        val locToggleCardContentOff: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locToggleCardContentOff else KFPermissionConstants.loc_toggle_card_content_for_off

        @JvmStatic
        @get:Dispatch
        val locToggleDialogTitleOff: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locToggleDialogTitleOff else KFPermissionConstants.loc_toggle_dialog_title_for_off

        /**
         * Unlike the two-way getters, this one never calls isUseHhPermission and returns the HH
         * text whatever the config mode is.
         */
        @JvmStatic
        @get:Dispatch
        val notificationPermissionWindowContent: String
            get() = HHPermissionConstants.notificationPermissionWindowContent

        @JvmStatic
        @get:Dispatch
        val locToggleDialogTitleGpsOnly: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locToggleDialogTitleGpsOnly else KFPermissionConstants.loc_toggle_dialog_title_for_mode_gps_only

        @JvmStatic
        @get:Dispatch
        val micPermissionDialogTitle: String
            get() = if (isUseHhPermission()) HHPermissionConstants.micPermissionDialogTitle else KFPermissionConstants.mic_permission_dialog_title

        /**
         * Also fixed to the HH text in every mode, as are the two bluetooth window texts,
         * micPermissionWindowTitle and locBackgroundPermissionDialogTitle.
         */
        @JvmStatic
        @get:Dispatch
        val calendarPermissionWindowContent: String
            get() = HHPermissionConstants.calendarPermissionWindowContent

        @JvmStatic
        @get:Dispatch
        val sdcardPermissionWindowTitle: String
            get() = if (isUseHhPermission()) HHPermissionConstants.sdcardPermissionWindowTitle else KFPermissionConstants.sdcard_permission_window_title

        @JvmStatic
        @get:Dispatch
        val locPermissionWindowContent: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locPermissionWindowContent else KFPermissionConstants.locPermissionWindowContent

        @JvmStatic
        @get:Dispatch
        val cameraPermissionWindowContent: String
            get() = if (isUseHhPermission()) HHPermissionConstants.cameraPermissionWindowContent else KFPermissionConstants.cameraPermissionWindowContent

        @JvmStatic
        @get:Dispatch
        val locPermissionWindowTitle: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locPermissionWindowTitle else KFPermissionConstants.locPermissionWindowTitle

        @JvmStatic
        @get:Dispatch
        val cameraPermissionDialogContent: String
            get() = if (isUseHhPermission()) HHPermissionConstants.cameraPermissionDialogContent else KFPermissionConstants.cameraPermissionDialogContent

        /**
         * Returns the HH text under any config mode, with no call to isUseHhPermission.
         */
        @JvmStatic
        @get:Dispatch
        val bluetoothPermissionWindowContent: String
            get() = HHPermissionConstants.bluetoothPermissionWindowContent

        @JvmStatic
        @get:Dispatch
        val locBackgroundPermissionCardContent: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locBackgroundPermissionCardContent else KFPermissionConstants.locBackgroundPermissionCardContent

        /**
         * Switches between HH and KF, while micPermissionWindowTitle is fixed to HH, so in KF mode
         * the microphone window pairs a KF body with an HH title.
         */
        @JvmStatic
        @get:Dispatch
        val micPermissionWindowContent: String
            get() = if (isUseHhPermission()) HHPermissionConstants.micPermissionWindowContent else KFPermissionConstants.mic_permission_window_content

        @JvmStatic
        @get:Dispatch
        val cameraPermissionDialogTitle: String
            get() = if (isUseHhPermission()) HHPermissionConstants.cameraPermissionDialogTitle else KFPermissionConstants.cameraPermissionDialogTitle

        @JvmStatic
        @get:Dispatch
        val sdcardPermissionDialogTitle: String
            get() = if (isUseHhPermission()) HHPermissionConstants.sdcardPermissionDialogTitle else KFPermissionConstants.sdcard_permission_dialog_title

        /**
         * Chosen by the same mode check as the display texts; the String is returned as it stands
         * and nothing here interprets it.
         */
        @JvmStatic
        @get:Dispatch
        val resDelegate: String
            get() = if (isUseHhPermission()) HHPermissionConstants.resDelegate else KFPermissionConstants.resDelegate

        @JvmStatic
        @get:Dispatch
        val locForegroundPermissionCardTitle: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locForegroundPermissionCardTitle else KFPermissionConstants.locForegroundPermissionCardTitle

        @JvmStatic
        @get:Dispatch
        val locToggleCardTitleNetOnly: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locToggleCardTitleNetOnly else KFPermissionConstants.loc_toggle_card_title_for_mode_net_only

        @JvmStatic
        @get:Dispatch
        val locToggleCardTitleGpsOnly: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locToggleCardTitleGpsOnly else KFPermissionConstants.loc_toggle_card_title_for_mode_gps_only

        /**
         * The caller picks between the AutoEndOff and StartOff variants of the mic dialog content;
         * this class only picks the HH or KF version of whichever variant is read.
         */
        @JvmStatic
        @get:Dispatch
        val micPermissionDialogContentAutoEndOff: String
            get() = if (isUseHhPermission()) HHPermissionConstants.micPermissionDialogContentAutoEndOff else KFPermissionConstants.mic_permission_dialog_content_for_auto_end_off

        @JvmStatic
        @get:Dispatch
        val locToggleCardTitleOff: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locToggleCardTitleOff else KFPermissionConstants.loc_toggle_card_title_for_off

        @JvmStatic
        @get:Dispatch
        val locToggleDialogTitleNetOnly: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locToggleDialogTitleNetOnly else KFPermissionConstants.loc_toggle_dialog_title_for_mode_net_only

        @JvmStatic
        @get:Dispatch
        val locBackgroundPermissionDialogContent: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locBackgroundPermissionDialogContent else KFPermissionConstants.locBackgroundPermissionDialogContent

        @JvmStatic
        @get:Dispatch
        val locToggleDialogContentNetOnly: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locToggleDialogContentNetOnly else KFPermissionConstants.loc_toggle_dialog_content_for_mode_net_only

        @JvmStatic
        @get:Dispatch
        val bluetoothPermissionWindowTitle: String
            get() = HHPermissionConstants.bluetoothPermissionWindowTitle

        /**
         * Fixed to HH in every mode; see micPermissionWindowContent for the body text that does
         * switch.
         */
        @JvmStatic
        @get:Dispatch
        val micPermissionWindowTitle: String
            get() = HHPermissionConstants.micPermissionWindowTitle

        @JvmStatic
        @get:Dispatch
        val locForegroundPermissionCardContent: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locForegroundPermissionCardContent else KFPermissionConstants.locForegroundPermissionCardContent

        /**
         * In KF mode this title comes from KFPermissionConstants while
         * calendarPermissionWindowContent stays on the HH text.
         */
        @JvmStatic
        @get:Dispatch
        val calendarPermissionWindowTitle: String
            get() = if (isUseHhPermission()) HHPermissionConstants.calendarPermissionWindowTitle else KFPermissionConstants.calendarPermissionWindowTitle

        @JvmStatic
        @get:Dispatch
        val locBackgroundPermissionCardTitle: String
            get() = if (isUseHhPermission()) HHPermissionConstants.locBackgroundPermissionCardTitle else KFPermissionConstants.locBackgroundPermissionCardTitle

        /**
         * In KF mode this title switches to KFPermissionConstants, but
         * notificationPermissionWindowContent still returns the HH body.
         */
        @JvmStatic
        @get:Dispatch
        val notificationPermissionWindowTitle: String
            get() = if (isUseHhPermission()) HHPermissionConstants.notificationPermissionWindowTitle else KFPermissionConstants.notificationPermissionWindowTitle

        /**
         * Fixed to HH, whereas locBackgroundPermissionDialogContent,
         * locBackgroundPermissionCardTitle and locBackgroundPermissionCardContent switch with the
         * mode.
         */
        @JvmStatic
        @get:Dispatch
        val locBackgroundPermissionDialogTitle: String
            get() = HHPermissionConstants.locBackgroundPermissionDialogTitle

        @JvmStatic
        @get:Dispatch
        val sdcardPermissionDialogContent: String
            get() = if (isUseHhPermission()) HHPermissionConstants.sdcardPermissionDialogContent else KFPermissionConstants.sdcard_permission_dialog_content

        @JvmStatic
        @get:Dispatch
        val micPermissionDialogContentStartOff: String
            get() = if (isUseHhPermission()) HHPermissionConstants.micPermissionDialogContentStartOff else KFPermissionConstants.mic_permission_dialog_content_for_start_off

        /**
         * Like every two-way getter, this takes its result directly from the selected holder; it
         * has no fallback from one set to the other.
         */
        @JvmStatic
        @get:Dispatch
        val sdcardPermissionWindowContent: String
            get() = if (isUseHhPermission()) HHPermissionConstants.sdcardPermissionWindowContent else KFPermissionConstants.sdcard_permission_window_content

        /**
         * A config value of 1 selects the KF texts; a missing config or any other value selects the HH texts.
         */
        @JvmStatic
        @Dispatch
        fun isUseHhPermission(): Boolean {
            // Fetched again on every call rather than cached, which lets each getter follow the
            // current config; the null check below shows that this config can be missing.
            val hhConfig = BusinessApiProvider.getInstance().getBusinessConfig()
            // The null check comes first, so && short-circuits and getPermissionTextMode is never
            // called on a missing config; only the exact value 1 leads to false.
            if (hhConfig != null && hhConfig.getPermissionTextMode() == 1) return false
            // Reached for a null config and for every mode other than 1, for example 0, 2 or a
            // negative value, which makes HH the default.
            return true
        }
    }
}
