package com.didichuxing.pkg.download.pojo

/**
 * What the app holds of one resource's package: the version it has and where it lies.
 */
class ManifestBean(var resource: String?) {
    var localVersion: String? = null
    var localPath: String? = null
}
