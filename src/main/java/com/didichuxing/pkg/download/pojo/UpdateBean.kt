package com.didichuxing.pkg.download.pojo

/**
 * The packages that an update offers.
 */
class UpdateBean {
    /**
     * One package: its type (a resource may have one package a type), version and download url.
     */
    class PkgsBean {
        var type: String? = null
        var version: String? = null
        var url: String? = null
    }
}
