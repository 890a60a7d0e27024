/*
 * Keeps, in memory only, the last package saved for each type, reached through the Store that
 * getStore returns; nothing outlives the process.
 */
package com.didichuxing.pkg.download.core

import com.didichuxing.pkg.download.pojo.UpdateBean
import java.util.concurrent.ConcurrentHashMap

/**
 * The packages downloaded in this process, the last of each type.
 */
object PkgStorage {

    interface Store {
        fun save(pkg: UpdateBean.PkgsBean)

        fun get(type: String?): UpdateBean.PkgsBean?
    }

    private val store = object : Store {
        private val pkgs = ConcurrentHashMap<String, UpdateBean.PkgsBean>()

        override fun save(pkg: UpdateBean.PkgsBean) {
            // A null type is stored under "", the same key get(null) reads, and a later save of a
            // type replaces the earlier one.
            pkgs[pkg.type ?: ""] = pkg
        }

        override fun get(type: String?): UpdateBean.PkgsBean? = pkgs[type ?: ""]
    }

    @JvmStatic
    fun getStore(): Store = store
}
