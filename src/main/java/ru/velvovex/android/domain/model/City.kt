/*
 * City carries a city's name, ids, country, optional coordinates and store flags, and writes its
 * own Parcelable form. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, because the parcel holds no field names. Each nullable list or Boolean
 * is preceded by an int marker: 0 for null, 1 for present.
 */
package ru.velvovex.android.domain.model

import android.os.Parcel
import android.os.Parcelable

data class City(
    val name: String,
    val locationId: String,
    val country: String,
    val coordinates: List<Double>?,
    val isSelected: Boolean = false,
    val dadataFias: String?,
    val regionLocationId: String?,
    val selectedCityHasStores: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(locationId)
        writeString(country)
        // A present list writes the marker 1, then its size, then each value. For example, [55.7,
        // 37.6] writes 1, 2, 55.7, 37.6. A null list writes only 0.
        coordinates?.let { coord ->
            writeInt(1)
            writeInt(coord.size)
            coord.forEach {
                writeDouble(it)
            }
        } ?: writeInt(0)
        writeInt(if (isSelected) 1 else 0)
        writeString(dadataFias)
        writeString(regionLocationId)
        selectedCityHasStores?.let { hasStores ->
            writeInt(1)
            writeInt(if (hasStores) 1 else 0)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<City> {
            override fun createFromParcel(parcel: Parcel): City = with(parcel) {
                // These three use !! because writeToParcel always writes them from non-null
                // properties.
                val name = readString()!!
                val locationId = readString()!!
                val country = readString()!!
                val coordinates = if(readInt() == 0) null else {
                    val count = readInt()
                    ArrayList<Double>(count).apply {
                        repeat(count) { this.add(readDouble()) }
                    }
                }
                val isSelected = readInt() != 0
                val dadataFias = readString()
                val regionLocationId = readString()
                // A second int is read only when the marker is non-zero, which mirrors the writer.
                val hasStores = if(readInt() == 0) null else readInt() != 0
                City(name, locationId, country, coordinates, isSelected, dadataFias, regionLocationId, hasStores)
            }

            override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
        }
    }
}
