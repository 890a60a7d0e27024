package com.didichuxing.pkg.download.pojo

import android.os.Parcel
import android.os.Parcelable

/**
 * The packages that an update offers.
 */
class UpdateBean {
    /**
     * One package: its type (a resource may have one package a type), version and download url.
     */
    class PkgsBean : Parcelable {
        var type: String? = null
        var version: String? = null
        var url: String? = null
        /** The package's name in the local index and cache. */
        var key: String = ""

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(version)
            dest.writeString(url)
            dest.writeString(key)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PkgsBean> {
                override fun createFromParcel(source: Parcel) = PkgsBean().apply {
                    type = source.readString()
                    version = source.readString()
                    url = source.readString()
                    key = source.readString() ?: ""
                }

                override fun newArray(size: Int) = arrayOfNulls<PkgsBean>(size)
            }
        }
    }
}
