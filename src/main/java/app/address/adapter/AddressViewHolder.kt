/*
 * Shows one address per list row; tapping the row returns that address to the hosting activity
 * under "result_city_data" and finishes it.
 */
package app.address.adapter

import android.app.Activity
import android.content.Intent
import databinding.ItemAddressBinding
import model.AddressItem

class AddressViewHolder(val binding: ItemAddressBinding) : BaseItemViewHolder(binding.root) {
    override fun bind(itemData: BaseItemViewHolder.ItemWrapper?, position: Int) {
        // Null wrapper or non-AddressItem data leaves the text blank, and a tap then returns a
        // null extra.
        val item = itemData?.data as? AddressItem
        binding.addressText.text = item?.address?.name
        binding.root.setOnClickListener {
            // Hand the picked address back to the calling activity and close it
            val ctx = binding.root.context
            val act = ctx as? Activity
            act?.let {
                val data = Intent()
                data.putExtra("result_city_data", item?.address)
                it.setResult(Activity.RESULT_OK, data)
                it.finish()
            }
        }
    }
}
