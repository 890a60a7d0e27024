/*
 * Converts points to the other map library's LatLng type by copying the latitude and longitude,
 * either one at a time or for a whole list.
 */
package walk.navigation

import com.didi.map.outer.model.LatLng

class LatLngConversions {

    companion object {

        /**
         * The output keeps the input's order and size, so an empty input gives an empty list.
         */
        fun convertList(latLngs: List<LatLng>): List<com.didi.common.map.model.LatLng> {
            val data: MutableList<com.didi.common.map.model.LatLng> = ArrayList()
            for (item in latLngs) {
                data.add(convert(item))
            }
            return data
        }

        fun convert(latLng: LatLng): com.didi.common.map.model.LatLng =
            com.didi.common.map.model.LatLng(latLng.latitude, latLng.longitude)

    }
}
