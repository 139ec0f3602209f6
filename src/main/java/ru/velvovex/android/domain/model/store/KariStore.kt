/*
 * Holds one store as the app uses it, built from a network model by toKariStore and passed between
 * Android components through Parcel. The title, assortment labels, metro text and delivery time
 * are computed from the stored fields each time they are read, not cached. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, with a 0/1 int before
 * each nullable value, or every later field is read from the wrong place.
 */
package ru.velvovex.android.domain.model.store

import kotlinx.parcelize.parcelableCreator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.interfaces.BasicStore
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.network.kari_store.KariStoreMetroStation
import ru.velvovex.android.domain.network.kari_store.KariStoreModel

/**
 * deliveryDuration and balance are mutable and default to null; clone and the parcel round trip
 * carry them over, while toKariStore leaves them unset.
 */
class KariStore(
    override val id: String,
    override val name: String,
    override val address: String,
    override val workTime: Timetable,
    private val metroStationList: List<KariStoreMetroStation>?,
    private val mallName: String,
    val routeDescription: String?,
    override val type: Store.Type,
    val hasChildrenAssortiment: Boolean,
    val isFranchStore: Boolean,
    val isJewelStore: Boolean,
    val isHyperStore: Boolean,
    val location: MapLocation,
    override val activity: Store.Activity?,
    val shouldLoadRemains: Boolean,
    val isChildrenAssortiment: Boolean?,
    var deliveryDuration: String? = null,
    var balance: Int? = null,
    val storeLocation: String?,
    val isFavorite: Boolean,
    val storeType: KariStoreModel.StoreType,
    val activityStatus: KariStoreModel.ActivityStatus?
) : BasicStore, Parcelable {

    /**
     * Treats deliveryDuration as a whole number of days added to the current epoch milliseconds:
     * "3" gives 3 × 86,400,000 = 259,200,000 ms after now. A null duration gives the current time,
     * a non-numeric string makes toInt throw NumberFormatException, and the value changes on every
     * read.
     */
    @Suppress("MagicNumber")
    val deliveryDate: Long
        get() = (deliveryDuration?.toInt()?.times(24 * 60 * 60 * 1000L) ?: 0L) +
                Calendar.getInstance().time.time

    fun isChildStore(): Boolean = type == Store.Type.CHILD_STORE

    /**
     * Uses the mall name inside the kari_store_name_format string; only an empty mall name falls
     * back to name.
     */
    override fun formatTitle(context: Context) = if (mallName.isNotEmpty()) {
        context.getString(R.string.kari_store_name_format, mallName)
    } else {
        name
    }

    /**
     * Returns null for a null or empty list; otherwise each station becomes "station (distance)"
     * with the distance trimmed, joined by commas, so A at " 1 km" and B at "500 m" give "A (1
     * km), B (500 m)".
     */
    override val metroStations: String?
        get() = metroStationList?.takeIf { it.isNotEmpty() }?.joinToString(separator = ", ") {
            "${it.station} (${it.distance.trim()})"
        }

    /**
     * Labels are added in a fixed order: shoe stock unless the store has the children assortment,
     * then jewelry, children, and shoe stock for hyper stores. A store with all four flags false
     * gets only the shoe label.
     */
    fun getAssortment(context: Context): List<String> {
        val result = mutableListOf<String>()
        if (!hasChildrenAssortiment) {
            result.add(context.getString(R.string.schedule_store_shoe_stock))
        }
        if (isJewelStore) {
            result.add(context.getString(R.string.schedule_store_jewelry_stock))
        }
        if (hasChildrenAssortiment) {
            result.add(context.getString(R.string.schedule_store_kid_stock))
        }
        if (isHyperStore) {
            result.add(context.getString(R.string.schedule_store_shoe_stock))
        }
        return result
    }

    /**
     * Copies every value, including the current deliveryDuration and balance, and changes only
     * isFavorite; the metro list and other objects are shared with the original, not duplicated.
     */
    fun clone(isFavorite: Boolean): KariStore {
        return KariStore(
            id,
            name,
            address,
            workTime,
            metroStationList,
            mallName,
            routeDescription,
            type,
            hasChildrenAssortiment,
            isFranchStore,
            isJewelStore,
            isHyperStore,
            location,
            activity,
            shouldLoadRemains,
            isChildrenAssortiment,
            storeLocation = storeLocation,
            deliveryDuration = deliveryDuration,
            balance = balance,
            isFavorite = isFavorite,
            storeType = storeType,
            activityStatus = activityStatus
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        // The cast assumes the Timetable instance is Parcelable at runtime; the reader casts the
        // value back to Timetable.
        parcel.writeParcelable(workTime as Parcelable, flags)
        // The metro list also writes its size after the presence flag, so the reader knows how
        // many stations follow.
        if (metroStationList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(metroStationList.size)
            metroStationList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(mallName)
        parcel.writeString(routeDescription)
        type.writeToParcel(parcel, flags)
        parcel.writeInt(if (hasChildrenAssortiment) 1 else 0)
        parcel.writeInt(if (isFranchStore) 1 else 0)
        parcel.writeInt(if (isJewelStore) 1 else 0)
        parcel.writeInt(if (isHyperStore) 1 else 0)
        location.writeToParcel(parcel, flags)
        if (activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activity.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (shouldLoadRemains) 1 else 0)
        if (isChildrenAssortiment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isChildrenAssortiment) 1 else 0)
        }
        parcel.writeString(deliveryDuration)
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(balance!!)
        }
        parcel.writeString(storeLocation)
        parcel.writeInt(if (isFavorite) 1 else 0)
        // The enum is stored by name and restored with valueOf, which throws
        // IllegalArgumentException for a name that matches no constant.
        parcel.writeString(storeType.name)
        if (activityStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activityStatus.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KariStore> = object : Parcelable.Creator<KariStore> {
            // Every !! here expects a string that was non-null when written; a null there throws
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): KariStore {
                return KariStore(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<Parcelable>(KariStore::class.java.classLoader) as Timetable,
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<KariStoreMetroStation>(size).apply {
                            // Reads size stations back to back with their own CREATOR, matching
                            // the forEach in writeToParcel.
                            for (i in 0 until size) {
                                add(KariStoreMetroStation.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString(),
                    Store.Type.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcelableCreator<MapLocation>().createFromParcel(parcel),
                    activity = if (parcel.readInt() != 0) {
                        Store.Activity.CREATOR.createFromParcel(parcel)
                    } else null,
                    parcel.readInt() != 0,
                    isChildrenAssortiment = if (parcel.readInt() != 0) {
                        parcel.readInt() != 0
                    } else null,
                    parcel.readString(),
                    balance = if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    KariStoreModel.StoreType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() != 0) {
                        KariStoreModel.ActivityStatus.CREATOR.createFromParcel(parcel)
                    } else null
                )
            }

            // The array is created full of nulls for the Parcelable.Creator contract.
            override fun newArray(size: Int): Array<KariStore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
