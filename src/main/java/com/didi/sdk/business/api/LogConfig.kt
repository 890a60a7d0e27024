/*
 * Holds the settings that LogService.init stores as the config shared by every Logger. Builder
 * gathers them through setters that return the builder for chaining. build() hands the builder to
 * the private constructor, which copies each value once.
 */
package com.didi.sdk.business.api

import android.app.Application
import android.content.Context

/**
 * What [LogService.init] is set up with. The upload url, phone and uid are kept for a log upload,
 * which no server here takes.
 */
class LogConfig private constructor(builder: Builder) {
    /**
     * The application is kept only as a Context. Logger appends to the log file under its files
     * directory and skips the file entirely while this is null, that is, when setApplication was
     * never called.
     */
    val context: Context? = builder.application
    val debug: Boolean = builder.debug
    val uploadUrl: String? = builder.uploadUrl
    val phone: String? = builder.phone
    val uid: String? = builder.uid
    /**
     * When this is null or returns null, the uncaught-error handler writes the plain stack trace
     * instead.
     */
    val crashMessageCreator: ((Throwable) -> String?)? = builder.crashMessageCreator

    class Builder {
        internal var application: Application? = null
        internal var debug = false
        internal var uploadUrl: String? = null
        internal var phone: String? = null
        internal var uid: String? = null
        internal var crashMessageCreator: ((Throwable) -> String?)? = null

        fun setApplication(application: Application) = apply { this.application = application }

        fun setDebug(debug: Boolean) = apply { this.debug = debug }

        fun setUploadUrl(uploadUrl: String) = apply { this.uploadUrl = uploadUrl }

        fun setPhone(phone: String) = apply { this.phone = phone }

        fun setUid(uid: String) = apply { this.uid = uid }

        fun setCrashMessageCreator(creator: (Throwable) -> String?) = apply { crashMessageCreator = creator }

        fun build() = LogConfig(this)
    }
}
