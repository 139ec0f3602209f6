/*
 * Holds a catalogue category and carries it between Android components as a Parcelable.
 * writeToParcel emits each field in a fixed sequence, booleans as 1 or 0 and the nullable uniqueId
 * as a flag plus value, and CREATOR reads them back in exactly that sequence. getSeeAllCategory
 * builds a synthetic entry flagged isSeeAll, and seeAllCategoryCanBeAdded tells whether a
 * category's level permits one.
 */
package ru.velvovex.android.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    override val name: String,
    val machineName: String,
    val retailGroup: List<String>,
    val importId: String,
    val image: String?,
    val mainCategory: Boolean,
    val level: Int,
    val saleFlag: Boolean,
    val newFlag: Boolean,
    val priority: Int,
    val parent: String?,
    val hex: String?,
    val mobileImageCatalog: String?,
    val isSeeAll: Boolean = false,
    override val isSelectedInFastCategories: Boolean = false,
    val uniqueId: Int?,
    val isOnlyNew: Boolean = false,
    val isWithDiscount: Boolean = false,
    val mobileTextColor: String? = null,
) : BaseCategory, Parcelable {
    companion object {
        const val MAX_EXPANDABLE_CATEGORY_LEVEL = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads must mirror writeToParcel field for field, because any reordering shifts
                // every later value. requireNotNull throws IllegalArgumentException when a
                // non-null string or the list reads back as null.
                Category(
                    name = requireNotNull(readString()),
                    machineName = requireNotNull(readString()),
                    retailGroup = requireNotNull(createStringArrayList()),
                    importId = requireNotNull(readString()),
                    image = readString(),
                    mainCategory = readInt() != 0,
                    level = readInt(),
                    saleFlag = readInt() != 0,
                    newFlag = readInt() != 0,
                    priority = readInt(),
                    parent = readString(),
                    hex = readString(),
                    mobileImageCatalog = readString(),
                    isSeeAll = readInt() != 0,
                    isSelectedInFastCategories = readInt() != 0,
                    uniqueId = if (readInt() != 0) readInt() else null,
                    isOnlyNew = readInt() != 0,
                    isWithDiscount = readInt() != 0,
                    mobileTextColor = readString()
                )
            }

            // Returns an array of nulls of the requested size for the caller to fill.
            override fun newArray(size: Int) = arrayOfNulls<Category>(size)
        }

        /**
         * Builds the see-all entry for a level. It carries every retail group passed in, points
         * parent at the given category, takes priority 1 and blank identifiers, and uses the
         * parent's name, or an empty string when that is null.
         */
        fun getSeeAllCategory(
            allRetailGroup: List<String>,
            level: Int,
            parentCategory: String?,
            parentCategoryName: String?,
            uniqueId: Int?,
        ) = Category(
            machineName = "",
            retailGroup = allRetailGroup,
            importId = "",
            image = "",
            mainCategory = false,
            level = level,
            saleFlag = false,
            newFlag = false,
            priority = 1,
            parent = parentCategory,
            hex = null,
            name = parentCategoryName ?: "",
            mobileImageCatalog = "",
            uniqueId = uniqueId,
            isSeeAll = true,
        )
    }

    /**
     * True from level 1 upward, so a level-0 category gets no see-all entry while a level-2 one
     * does.
     */
    val seeAllCategoryCanBeAdded: Boolean
        get() = level >= 1

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeString(machineName)
            // Paired with createStringArrayList on the read side.
            writeStringList(retailGroup)
            writeString(importId)
            writeString(image)
            writeInt((if (mainCategory) 1 else 0))
            writeInt(level)
            writeInt((if (saleFlag) 1 else 0))
            writeInt((if (newFlag) 1 else 0))
            writeInt(priority)
            writeString(parent)
            writeString(hex)
            writeString(mobileImageCatalog)
            writeInt((if (isSeeAll) 1 else 0))
            writeInt((if (isSelectedInFastCategories) 1 else 0))
            // Nullable int: presence flag 1 followed by the value, or a single 0
            writeInt((uniqueId?.let {
                // Runs inside let before the outer writeInt, so uniqueId 42 emits 1 then 42, while
                // null skips let and emits only 0.
                writeInt(1)
                it
            }) ?: 0)
            writeInt((if (isOnlyNew) 1 else 0))
            writeInt((if (isWithDiscount) 1 else 0))
            writeString(mobileTextColor)
        }
    }

}
