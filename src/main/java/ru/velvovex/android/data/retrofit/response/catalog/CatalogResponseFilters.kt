/*
 * Holds a list of catalog filters, each with a key, display name, kind and kind-specific data, and
 * flattens the whole tree into an Android Parcel and rebuilds it. The top-level list and both
 * option lists are written as an item count followed by each element inline. The one polymorphic
 * slot, FilterItem.data, goes through writeParcelable so the reader learns whether it holds
 * RangeData, RadioData or CheckData. A Parcel carries no field names, so every writeToParcel must
 * emit fields in exactly the order its Creator reads them back. isEmptyItems relies on the data
 * object matching the declared kind.
 */
package ru.velvovex.android.data.retrofit.response.catalog

import android.os.Parcel
import android.os.Parcelable

data class CatalogResponseFilters(
    val items: List<FilterItem>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogResponseFilters> = Creator()
    }

    data class FilterItem(
        val key: String,
        val name: String,
        val type: FilterItemTypes,
        val data: FilterDataCommon,
    ) : Parcelable {
        /**
         * Returns true when no option has a positive count, and also when the option list is
         * empty. A RANGE filter never counts as empty.
         */
        fun isEmptyItems(): Boolean {
            // The casts assume data matches type, so a CHECKBOX item holding RadioData fails with
            // ClassCastException. A RADIO list with counts 0, 0, 3 returns false at the third
            // option, while counts 0, 0 fall through to true.
            when (type) {
                FilterItemTypes.CHECKBOX -> {
                    this.data as CheckData
                    for (i in this.data) {
                        if (i.count > 0) return false
                    }
                }

                FilterItemTypes.RANGE -> {
                    return false
                }

                FilterItemTypes.RADIO -> {
                    this.data as RadioData
                    for (i in this.data) {
                        if (i.count > 0) return false
                    }
                }
            }
            return true
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeParcelable stores the concrete class name ahead of the fields, which lets
         * createFromParcel, reading in the same key, name, type, data order, rebuild the right
         * data class with this class's loader.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(name)
            type.writeToParcel(parcel, flags)
            parcel.writeParcelable(data, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FilterItem> = Creator()
        }

        class Creator : Parcelable.Creator<FilterItem> {
            /**
             * key and name are written non-null, so the !! reads hold for any parcel produced by
             * writeToParcel above.
             */
            override fun createFromParcel(parcel: Parcel): FilterItem =
                FilterItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    FilterItemTypes.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(FilterItem::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<FilterItem?> =
                arrayOfNulls(size)
        }
    }

    enum class FilterItemTypes(val alias: String) : Parcelable {
        CHECKBOX("checkbox"),

        RANGE("range"),

        RADIO("radio");

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the constant name such as "CHECKBOX", not alias, so valueOf in the Creator
            // can map it back; an unknown string makes valueOf throw IllegalArgumentException.
            parcel.writeString(this.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FilterItemTypes> = Creator()
        }

        class Creator : Parcelable.Creator<FilterItemTypes> {
            override fun createFromParcel(parcel: Parcel): FilterItemTypes = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<FilterItemTypes?> = arrayOfNulls(size)
        }
    }

    interface FilterDataCommon : Parcelable

    /**
     * CheckItem does not implement FilterDataCommon and travels only as an element of CheckData;
     * count and the display fields are mutable.
     */
    data class CheckItem(
        val value: String,
        var count: Int,
        var name: String?,
        val image: String?,
        var firstLevelCategoryName: String? = null,
        var firstLevelCategoryImage: String? = null,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Nullable strings are written as they are and come back as null from readString; only
             * value is forced non-null on read.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(value)
                parcel.writeInt(count)
                parcel.writeString(name)
                parcel.writeString(image)
                parcel.writeString(firstLevelCategoryName)
                parcel.writeString(firstLevelCategoryImage)
            }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckItem> = Creator()
        }

        class Creator : Parcelable.Creator<CheckItem> {
            override fun createFromParcel(parcel: Parcel): CheckItem = CheckItem(parcel.readString()!!, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<CheckItem?> = arrayOfNulls(size)
        }
    }

    data class RangeData(
        var max: Int,
        var min: Int
    ): FilterDataCommon {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * max goes first and min second, matching the constructor order that createFromParcel
         * feeds its two readInt results into, so RangeData(max = 500, min = 10) writes 500 then
         * 10.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(max)
            parcel.writeInt(min)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RangeData> = Creator()
        }

        class Creator : Parcelable.Creator<RangeData> {
            override fun createFromParcel(parcel: Parcel): RangeData = RangeData(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<RangeData?> = arrayOfNulls(size)
        }
    }

    data class RadioItem(
        var count: Int,
        val value: String,
        val name: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * count is written before the two strings, the reverse of CheckItem, and the Creator below
         * reads it in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(count)
            parcel.writeString(value)
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RadioItem> = Creator()
        }

        class Creator : Parcelable.Creator<RadioItem> {
            override fun createFromParcel(parcel: Parcel): RadioItem =
                RadioItem(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<RadioItem?> = arrayOfNulls(size)
        }
    }

    /**
     * RadioData is itself the list, so isEmptyItems iterates it directly after the cast. Items go
     * through their own writeToParcel rather than writeParcelable, so no class name precedes each
     * one.
     */
    class RadioData : ArrayList<RadioItem>(), FilterDataCommon {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The item count goes first, then each item inline
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RadioData> = Creator()
        }

        class Creator : Parcelable.Creator<RadioData> {
            override fun createFromParcel(parcel: Parcel): RadioData {
                // Reads the item count, then that many items
                return RadioData().apply { repeat(parcel.readInt()) { add(RadioItem.CREATOR.createFromParcel(parcel)) } }
            }

            override fun newArray(size: Int): Array<RadioData?> = arrayOfNulls(size)
        }
    }

   /**
    * Same layout as RadioData with CheckItem elements: three options become the int 3 followed by
    * three six-field records.
    */
   class CheckData : ArrayList<CheckItem>(), FilterDataCommon {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The item count goes first, then each item inline
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckData> = Creator()
        }

        class Creator : Parcelable.Creator<CheckData> {
            override fun createFromParcel(parcel: Parcel): CheckData {
                // Reads the item count, then that many items
                return CheckData().apply { repeat(parcel.readInt()) { add(CheckItem.CREATOR.createFromParcel(parcel)) } }
            }

            override fun newArray(size: Int): Array<CheckData?> = arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        // For two filters the parcel gets 2, then all fields of the first FilterItem, then all
        // fields of the second.
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<CatalogResponseFilters> {
        override fun createFromParcel(parcel: Parcel): CatalogResponseFilters =
            CatalogResponseFilters(
                MutableList(parcel.readInt()) { FilterItem.CREATOR.createFromParcel(parcel) })


        override fun newArray(size: Int): Array<CatalogResponseFilters?> =
            arrayOfNulls(size)
    }
}
