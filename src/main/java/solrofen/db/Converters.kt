/*
 * Converts maps, string lists and IpRecord lists to JSON text and back so Room can store each in a
 * single column. Writers serialize with a new Gson and turn a null value into an empty string,
 * while readers parse through JsonUtils and turn a null column into an empty collection.
 */
package solrofen.db

import androidx.room.TypeConverter

import app.network.JsonUtils

import com.didiglobal.lolly.data.IpRecord
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

class Converter {

    companion object {

        @JvmStatic
        @TypeConverter
        fun mapToJson(map: Map<String, Any?>?): String = map?.let {
            Gson().toJson(it)
        } ?: ""

        @JvmStatic
        @TypeConverter
        fun stringListToJson(list: List<String>?): String = list?.let {
            Gson().toJson(it)
        } ?: ""

        @JvmStatic
        @TypeConverter
        fun jsonToStringList(string: String?): List<String> {
            // The anonymous TypeToken subclass keeps the List<String> element type, which erasure
            // would otherwise drop at runtime.
            val type = object : TypeToken<List<String>>() {}.type
            return string?.let {
                JsonUtils.fromJson<List<String>>(string, type)
            } ?: ArrayList()
        }

        @JvmStatic
        @TypeConverter
        fun ipRecordsToJson(list: List<IpRecord>?): String = list?.let {
            Gson().toJson(list)
        } ?: ""


        @JvmStatic
        @TypeConverter
        fun jsonToIpRecords(string: String?): List<IpRecord> {
            val type = object : TypeToken<List<IpRecord>>() {}.type
            return string?.let {
                JsonUtils.fromJson<List<IpRecord>>(string, type)
            } ?: ArrayList()
        }


        /**
         * Unlike the list readers, this one leaves parsing to JsonUtils.parseMap instead of
         * passing a TypeToken.
         */
        @JvmStatic
        @TypeConverter
        fun jsonToMap(string: String?): HashMap<String, Any> =
            string?.let {
                JsonUtils.parseMap(string)
            } ?: HashMap()
    }
}
