package com.didi.sdk.business.api

/**
 * The types of a permission request ([PermissionHelper]).
 */
interface PermissionApi {

    /** A runtime permission, by its manifest name. */
    class Permission(val name: String)

    abstract class Callback {
        abstract fun onPermissionGranted(permission: Permission?)

        abstract fun onPermissionDenied(permission: Permission?)
    }
}
