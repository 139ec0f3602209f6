/*
 * Parcels its backing map by writing one Gson JSON string, which the parcel constructor parses
 * back into an empty map. A parse failure is logged through Timber and leaves the map empty. from
 * merges several optional maps into one instance.
 */
package ru.velvovex.android.domain.base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber

// Read-only map view that is parcelled as a JSON string
data class GsonMap(
    val value: MutableMap<String, Any> = mutableMapOf(),
) : Map<String, Any> by value, Parcelable {

    constructor(parcel: Parcel) : this() {
        parcel.readString()?.let { jsonString ->
            try {
                // Gson reads untyped JSON numbers as Double, so an Int put in before parcelling
                // comes back as a Double.
                value.putAll(
                    Gson().fromJson(
                        jsonString,
                        object : TypeToken<Map<String, Any>>() {}.type
                    )
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(value))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GsonMap> {
        override fun createFromParcel(parcel: Parcel): GsonMap {
            return GsonMap(parcel)
        }

        override fun newArray(size: Int): Array<GsonMap?> {
            return arrayOfNulls(size)
        }

        /**
         * Later maps overwrite earlier keys; null comes back only when every argument is null or
         * none is passed.
         */
        fun from(vararg maps: Map<String, Any>?): GsonMap? {
            val notNullMaps = maps.filterNotNull()

            return notNullMaps.takeIf { it.isNotEmpty() }?.let {
                GsonMap().apply {
                    notNullMaps.forEach {
                        this.value.putAll(it)
                    }
                }
            }
        }
    }

}
