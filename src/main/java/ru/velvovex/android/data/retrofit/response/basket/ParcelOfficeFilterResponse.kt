/*
 * Parcels a parcel office map result by hand so it can be passed between Android components.
 * writeToParcel and createFromParcel must handle the fields in the same sequence: the points count
 * and then each point, then the map data, then the filters count and each filter.
 */
package ru.velvovex.android.data.retrofit.response.basket

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.domain.model.geoservice.MapData
import ru.velvovex.android.domain.model.geoservice.ParcelOfficePoint

data class ParcelOfficeFilterResponse(
    val points: List<ParcelOfficePoint>,
    val mapData: MapData,
    val filters: List<FilterMenuItem>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: two points and one filter write int 2, point, point, mapData, int 1, filter;
        // the reader uses each count to know how many items follow.
        parcel.writeInt(points.size)
        points.forEach {
            it.writeToParcel(parcel, flags)
        }
        mapData.writeToParcel(parcel, flags)
        parcel.writeInt(filters.size)
        filters.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelOfficeFilterResponse> {
        override fun createFromParcel(parcel: Parcel): ParcelOfficeFilterResponse {
            val pointsSize = parcel.readInt()
            val points = arrayListOf<ParcelOfficePoint>()
            for (i in 0 until pointsSize) {
                points.add(ParcelOfficePoint.CREATOR.createFromParcel(parcel))
            }
            // MapData is read through the parcelize-generated creator, while points and filters
            // use their own CREATOR objects.
            val mapData = parcelableCreator<MapData>().createFromParcel(parcel)
            val filtersSize = parcel.readInt()
            val filters = arrayListOf<FilterMenuItem>()
            for (i in 0 until filtersSize) {
                filters.add(FilterMenuItem.CREATOR.createFromParcel(parcel))
            }
            return ParcelOfficeFilterResponse(points, mapData, filters)
        }

        override fun newArray(size: Int): Array<ParcelOfficeFilterResponse?> {
            return arrayOfNulls(size)
        }
    }

}
