package ru.velvovex.android.domain.network.maps

import android.os.Parcel
import android.os.Parcelable
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.toMapLocation

/**
 * Coordinates are kept as a plain list, and whether they form a valid location is decided only by
 * toMapLocation, which throws InvalidCoordinatesException for fewer than two values.
 */
class LocationModel(
    val coordinates: List<Float>,
): Parcelable {
    fun toMapLocation(): MapLocation = coordinates.toMapLocation

    override fun describeContents(): Int = 0

    /**
     * The list is written as a count followed by that many floats, and createFromParcel reads the
     * same count back to rebuild a list of the same length.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(coordinates.size)
            coordinates.forEach(this::writeFloat)
        }
    }

    companion object CREATOR: Parcelable.Creator<LocationModel> {
        override fun createFromParcel(parcel: Parcel): LocationModel {
            return LocationModel(
                coordinates = List(parcel.readInt()){ parcel.readFloat() }
            )
        }

        override fun newArray(size: Int): Array<LocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
