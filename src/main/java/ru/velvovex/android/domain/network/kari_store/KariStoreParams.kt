/*
 * Carries a store's address, opening hours, metro stations, location and category flags between
 * Android components as a Parcelable. writeToParcel emits the fields in a fixed sequence, and the
 * private Parcel constructor reads them back in exactly that sequence. Any field that is added,
 * removed or reordered must therefore change on both sides together. Nested timetable items, metro
 * stations, location and category type use their own writeToParcel and CREATOR. Nullable lists and
 * booleans are prefixed by a presence int.
 */
package ru.velvovex.android.domain.network.kari_store

import android.os.Parcel
import android.os.Parcelable
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.network.maps.LocationModel

class KariStoreParams(
    val fullAddress: String,
    val timetable: List<Timetable.Item>,
    val metroStations: List<KariStoreMetroStation>?,
    val countryId: String,
    val cityId: String,
    val street: String,
    val mall: String,
    val location: LocationModel,
    val storeTypeId: String,
    val storeLocation: String?,
    val storeCategoryType: Store.Type,
    val isChildrenAssortiment: Boolean?,
    val isFranchStore: Boolean?,
    val isJevelStore: Boolean?,
    val isHyperStore: Boolean?,
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Lists are written as a count followed by each element, so the reader knows how many items to
     * consume. An empty timetable writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(fullAddress)
            writeInt(timetable.size)
            timetable.forEach { it.writeToParcel(parcel, flags) }
            // A 0 marks a null list, and a 1 is followed by the size, so null and empty stay
            // distinct: null writes 0, and an empty list writes 1 then 0.
            if (metroStations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(metroStations.size)
                metroStations.forEach { it.writeToParcel(parcel, flags) }
            }
            writeString(countryId)
            writeString(cityId)
            writeString(street)
            writeString(mall)
            location.writeToParcel(parcel, flags)
            writeString(storeTypeId)
            // storeLocation is nullable, and writeString accepts null, which readString returns
            // unchanged.
            writeString(storeLocation)
            storeCategoryType.writeToParcel(parcel, flags)
            // Each nullable Boolean takes one int when null (0) and two ints when set: false
            // writes 1, 0 and true writes 1, 1.
            if (isChildrenAssortiment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isChildrenAssortiment) 1 else 0)
            }
            if (isFranchStore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isFranchStore) 1 else 0)
            }
            if (isJevelStore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isJevelStore) 1 else 0)
            }
            if (isHyperStore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isHyperStore) 1 else 0)
            }
        }
    }

    /**
     * Non-null strings are unwrapped with !!, so a parcel missing one of these values throws a
     * NullPointerException instead of producing a null field.
     */
    private constructor(parcel: Parcel): this(
        fullAddress = parcel.readString()!!,
        timetable = mutableListOf<Timetable.Item>().apply {
            repeat(parcel.readInt()) { add(Timetable.Item.CREATOR.createFromParcel(parcel)) }
        },
        metroStations = if (parcel.readInt() == 0) null else {
            buildList {
                repeat(parcel.readInt()) { add(KariStoreMetroStation.CREATOR.createFromParcel(parcel)) }
            }.toMutableList()
        },
        countryId = parcel.readString()!!,
        cityId = parcel.readString()!!,
        street = parcel.readString()!!,
        mall = parcel.readString()!!,
        location = LocationModel.CREATOR.createFromParcel(parcel),
        storeTypeId = parcel.readString()!!,
        storeLocation = parcel.readString(),
        storeCategoryType = Store.Type.CREATOR.createFromParcel(parcel),
        isChildrenAssortiment = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isFranchStore = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isJevelStore = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isHyperStore = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    /**
     * Android looks up this creator through the CREATOR name when unparcelling, and newArray only
     * allocates a null-filled array.
     */
    companion object CREATOR: Parcelable.Creator<KariStoreParams> {
        override fun createFromParcel(parcel: Parcel): KariStoreParams = KariStoreParams(parcel)

        override fun newArray(size: Int): Array<KariStoreParams?> = arrayOfNulls(size)
    }
}
