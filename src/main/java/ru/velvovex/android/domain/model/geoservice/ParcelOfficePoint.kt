/*
 * Models a pickup-office point and converts it into a ParcelOffice for the order flow. The
 * location comes from the coordinates list, or else from lat and lng. The metro line comes from
 * the ready-made string, or else is built from the station list. Parcelable is implemented by
 * hand, so writeToParcel and Creator must handle fields in exactly the same order.
 */
package ru.velvovex.android.domain.model.geoservice

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.order.ParcelOffice
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.presentation.common.base.CustomException

data class ParcelOfficePoint(
    val address: String,
    val addressComment: String,
    val fittingRoom: Boolean,
    val id: String,
    val coordinates: ArrayList<Float>?,
    val name: String,
    val paymentTypes: String,
    val phone: String,
    val workTime: String?,
    val metroStations: String?,
    val lat: Float?,
    val lng: Float?,
    val metro: ArrayList<MetroStation>?,
    val paymentCard: Boolean,
    val description: String?,
    val providerKey: String?,
    val providerKeyName: String?,
    val providerName: String?,
    val code: String?,
    val timetable: String?
) : Parcelable {
    /**
     * Coordinates take precedence over lat and lng even when both are set, and their first two
     * elements become the MapLocation arguments in list order. With no coordinates and either lat
     * or lng null, a CustomException is thrown.
     */
    fun getLocation(): MapLocation {
        coordinates?.let {
            return MapLocation(it[0], it[1])
        }

        if (lat != null && lng != null) {
            return MapLocation(lat, lng)
        } else {
            throw CustomException("Ошибка получения координат")
        }
    }

    /**
     * Prefers the metroStations text when present; otherwise it builds a line from the metro list,
     * which may itself yield null.
     */
    fun getMetroStationsLine(): String? {
        return metroStations ?: makeMetroNames()
    }

    /**
     * A null list gives null, while an empty list gives an empty string rather than null.
     */
    private fun makeMetroNames(): String? {
        var result = ""
        metro?.forEach {
            if (result.isNotEmpty())
                result += ", "
            // Distance is scaled by 1000 and truncated, so 0.4567 becomes 456, rendered as the
            // name, then " (456", the meter-letter resource and ")".
            val meters = (it.distance * 1000).toInt()
            // Reads the unit suffix through App.instance, so the application object must already
            // be set up.
            result += "${it.name} (${meters}${App.instance.getString(R.string.meter_letter)})"
        }
        if (metro == null)
            return null
        return result
    }
    /**
     * Calls getLocation, so it throws the same CustomException when no position is known. A null
     * workTime becomes an empty TimeString, and addressComment is passed as the description, while
     * this point's own description, code and timetable are not passed on.
     */
    fun toParcelOffice() = ParcelOffice(
        id,
        name,
        address,
        null,
        getMetroStationsLine(),
        Timetable.TimeString(workTime ?: ""),
        Store.Type.PICKUP_OFFICE,
        getLocation(),
        null,
        description = addressComment,
        fittingRoom = fittingRoom,
        phone = phone,
        paymentCard = paymentCard,
        paymentTypes = paymentTypes,
        providerKey = providerKey,
        providerKeyName = providerKeyName,
        providerName = providerName

    )
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly, booleans as 1 or 0, and each nullable number or list is
     * preceded by a 1/0 presence flag, with lists also writing their size. Every change here must
     * be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(addressComment)
        parcel.writeInt(if (fittingRoom) 1 else 0)
        parcel.writeString(id)
        coordinates.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (coord in it) {
                    parcel.writeFloat(coord)
                }
            }
        }
        parcel.writeString(name)
        parcel.writeString(paymentTypes)
        parcel.writeString(phone)
        parcel.writeString(workTime)
        parcel.writeString(metroStations)
        lat.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        lng.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        metro.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (i in it) {
                    i.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeInt(if (paymentCard) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(providerKey)
        parcel.writeString(providerKeyName)
        parcel.writeString(providerName)
        parcel.writeString(code)
        parcel.writeString(timetable)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for the creator
         * when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelOfficePoint> = Creator()
    }

    class Creator : Parcelable.Creator<ParcelOfficePoint> {
        override fun createFromParcel(parcel: Parcel): ParcelOfficePoint {
            // Fields declared non-null are asserted with !!, so a parcel laid out differently
            // fails here with a NullPointerException.
            val address = parcel.readString()!!
            val addressComment = parcel.readString()!!
            val fittingRoom = parcel.readInt() != 0
            val id = parcel.readString()!!
            // Starts as an empty list and is set to null when the presence flag is 0; otherwise
            // exactly the written count of floats is appended.
            var coordinates: ArrayList<Float>? = arrayListOf()
            val coordinatesNull = parcel.readInt()
            if (coordinatesNull == 0) {
                coordinates = null
            } else {
                val coordinatesSize = parcel.readInt()
                for (i in 0 until coordinatesSize) {
                    coordinates?.add(parcel.readFloat())
                }
            }
            val name = parcel.readString()!!
            val paymentTypes = parcel.readString()!!
            val phone = parcel.readString()!!
            val workTime = parcel.readString()
            val metroStations = parcel.readString()
            // Like lng below, reads a presence flag before the float, matching writeToParcel.
            var lat: Float?
            val latNull = parcel.readInt()
            if (latNull == 0) {
                lat = null
            } else {
                lat = parcel.readFloat()
            }
            var lng: Float?
            val lngNull = parcel.readInt()
            if (lngNull == 0) {
                lng = null
            } else {
                lng = parcel.readFloat()
            }
            var metro: ArrayList<MetroStation>? = arrayListOf()
            val metroNull = parcel.readInt()
            if (metroNull == 0) {
                metro = null
            } else {
                val metroSize = parcel.readInt()
                for (i in 0 until metroSize) {
                    // Reads each station with MetroStation's generated creator, mirroring the
                    // station's own writeToParcel.
                    metro?.add(parcelableCreator<MetroStation>().createFromParcel(parcel))
                }
            }
            val paymentCard = parcel.readInt() != 0
            val description = parcel.readString()
            val providerKey = parcel.readString()
            val providerKeyName = parcel.readString()
            val providerName = parcel.readString()
            val code = parcel.readString()
            val timetable = parcel.readString()
            return ParcelOfficePoint(
                address,
                addressComment,
                fittingRoom,
                id,
                coordinates,
                name,
                paymentTypes,
                phone,
                workTime,
                metroStations,
                lat,
                lng,
                metro,
                paymentCard,
                description,
                providerKey,
                providerKeyName,
                providerName,
                code,
                timetable
            )
        }

        override fun newArray(size: Int): Array<ParcelOfficePoint?> {
            return arrayOfNulls(size)
        }
    }
}
