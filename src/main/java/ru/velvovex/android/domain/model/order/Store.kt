/*
 * Describes a store or pickup point and implements Parcelable by hand so it can be passed between
 * Android components. writeToParcel emits fields in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order, so any change to one must be mirrored in the other. Each
 * of sizeAvailability, activity and isHyperStore is preceded by an int marker, 1 when present and
 * 0 when null. The nested Type and Activity enums parcel themselves by constant name and carry
 * Gson names for JSON mapping.
 */
package ru.velvovex.android.domain.model.order

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.interfaces.BasicStore
import ru.velvovex.android.presentation.common.base.adapter.Identified

data class Store(
    override val id: String,
    override val name: String,
    override val address: String,
    val addressComment: String?,
    override val metroStations: String?,
    val worktime: String,
    val location: MapLocation,
    val isJevelStore: Boolean,
    override val type: Type,
    val sizeAvailability: Map<String, Size>?,
    override val activity: Activity?,
    val isHyperStore: Boolean?
) : BasicStore, Identified, Parcelable {

    /**
     * Prefixing the runtime class string keeps this distinct from other Identified items that
     * share the same id, e.g. id "12" gives "class ...Store" followed by "12".
     */
    override val identifier: Any get() = this::class.java.toString() + id

    /**
     * Parsed from the raw worktime string on every access; nothing is cached.
     */
    override val workTime: Timetable get() = Timetable.asTimeString(worktime)

    //
    // Parcelable implementation
    //

    override fun describeContents(): Int = 0

    /**
     * This write order is the wire format that Creator reads; addressComment and metroStations may
     * be null and are written with writeString as they are.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(addressComment)
        dest.writeString(metroStations)
        dest.writeString(worktime)
        location.writeToParcel(dest, flags)
        // Stored as 1 or 0 because the reader turns it back into a boolean with readInt() != 0.
        dest.writeInt(if (isJevelStore) 1 else 0)
        type.writeToParcel(dest, flags)

        // When present the layout is marker 1, entry count, then each key followed by its Size;
        // when null only marker 0 is written.
        sizeAvailability?.let {
            dest.writeInt(1)
            dest.writeInt(sizeAvailability.size)
            sizeAvailability.forEach { (key, value) ->
                dest.writeString(key)
                value.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)

        activity?.let {
            dest.writeInt(1)
            activity.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // Marker then value, so true becomes 1,1, false becomes 1,0 and null becomes a single 0.
        isHyperStore?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<Store> {
        /**
         * Reads follow writeToParcel step by step; the !! on id, name, address, worktime and map
         * keys expects these were written non-null.
         */
        override fun createFromParcel(parcel: Parcel): Store = Store(
            parcel.readString()!!,                                           // id
            parcel.readString()!!,                                           // name
            parcel.readString()!!,                                           // address
            parcel.readString(),                                             // addressComment
            parcel.readString(),                                             // metroStations
            parcel.readString()!!,                                           // worktime
            parcelableCreator<MapLocation>().createFromParcel(parcel),           // location
            parcel.readInt() != 0,                                           // isJevelStore
            Type.CREATOR.createFromParcel(parcel),                  // type
            if (parcel.readInt() == 0) null else {
                val length = parcel.readInt()                                // sizeAvailability
                // LinkedHashMap keeps entries in the order they were written, sized up front from
                // the stored count.
                LinkedHashMap<String, Size>(length).apply {
                    for (i in 0 until length)
                        this[parcel.readString()!!] =
                            parcelableCreator<Size>().createFromParcel(parcel)
                }
            },
            if (parcel.readInt() == 0) null
            else Activity.CREATOR.createFromParcel(parcel),  // activity
            if (parcel.readInt() == 0) null else parcel.readInt() != 0      // isHyperStore
        )

        override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = Creator()
    }

    /**
     * SerializedName maps JSON strings to the first two constants; PICKUP_OFFICE takes its value
     * from a string resource through App.instance when the enum class is initialised.
     */
    enum class Type(val value: String) : Parcelable {
        @SerializedName("Kari")      ADULT_STORE("Kari"),
        @SerializedName("KariKids")  CHILD_STORE("KariKids"),
        PICKUP_OFFICE(App.instance.getString(R.string.pvz));

        override fun describeContents(): Int = 0

        /**
         * Writes the constant name rather than value so Creator can rebuild it with valueOf;
         * renaming a constant makes older parcels unreadable.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        class Creator : Parcelable.Creator<Type> {

            override fun createFromParcel(parcel: Parcel): Type =
                Type.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Type> = Creator()
        }
    }

    /**
     * Gson maps the JSON codes "1" to "4" onto these constants.
     */
    enum class Activity : Parcelable {
        @SerializedName("1") CLOSED,
        @SerializedName("2") ACCEPTING_ORDERS,
        @SerializedName("3") WORKING,
        @SerializedName("4") PARCEL_OFFICE;

        /**
         * Returns a string resource id for the status label.
         */
        fun getUIName(): Int = when (this) {
            CLOSED -> R.string.store_activity_closed
            ACCEPTING_ORDERS -> R.string.store_activity_accepting_orders
            WORKING -> R.string.store_activity_working
            PARCEL_OFFICE -> R.string.store_activity_parcel_office
        }

        /**
         * Returns a color resource id; ACCEPTING_ORDERS and PARCEL_OFFICE share green.
         */
        fun getUITextColor(): Int = when (this) {
            CLOSED -> R.color.gray
            ACCEPTING_ORDERS -> R.color.green
            WORKING -> R.color.colorAccent
            PARCEL_OFFICE -> R.color.green
        }

        //
        // Parcelable implementation
        //

        override fun describeContents(): Int = 0

        /**
         * Parcelled by constant name and restored with valueOf in Creator, so an unknown name
         * throws on read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        class Creator : Parcelable.Creator<Activity> {
            override fun createFromParcel(parcel: Parcel): Activity =
                Activity.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<Activity?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Activity> = Creator()
        }
    }
}
