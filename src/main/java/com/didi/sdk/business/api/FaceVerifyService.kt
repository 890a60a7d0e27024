package com.didi.sdk.business.api

/**
 * The face check that sign-in hands the driver to; its callers only look it up.
 */
class FaceVerifyService private constructor() {

    companion object {
        private val INSTANCE = FaceVerifyService()

        @JvmStatic
        fun getInstance(): FaceVerifyService = INSTANCE
    }
}
