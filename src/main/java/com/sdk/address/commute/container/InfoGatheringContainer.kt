/*
 * Fills the info-gathering container with the base container's content, then adds an explanation
 * layout below it.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sdk.address.R
import com.sdk.poibase.AddressParam

import commutehost.CommuteHostContract

//info收集页的容器
class InfoGatheringContainer(
    hostActivity: CommuteHostContract.Host
) : CommuteContainer(hostActivity) {

    override fun inflateContent(
        inflate: LayoutInflater,
        parent: LinearLayout,
        addressParam: AddressParam<*, *>
    ) {
        // The base content must be inflated first, because inflating with a parent appends the
        // explanation view to the end of this LinearLayout, placing it underneath.
        super.inflateContent(inflate, parent, addressParam)
        //初始化容器下面提示
        inflate.inflate(R.layout.commute_container_info_gathering_explain, parent)
    }
}
