/*
 * Models the options a user can pick in catalog filters as one sealed family that Android
 * components can pass around as Parcelable. Boolean-style options share a fixed selected id, and
 * the other options carry their own id and name. Some options are parsed by Gson, and in each of
 * those the JSON key "value" fills a different property. Some classes write and read their parcels
 * by hand, and their read order in createFromParcel must mirror the write order. The rest get
 * generated code from @Parcelize over their constructor properties.
 */
package ru.velvovex.android.domain.model.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.velvovex.android.domain.model.BaseColor

sealed class BasicFilterOption : FilterOption, Parcelable {

    abstract class BooleanFilterOption : BasicFilterOption() {
        companion object {
            const val BOOLEAN_FILTER_SELECTED_ID = "true"
            /**
             * Holds the strings that count as selected, including the id every boolean option
             * reports by default.
             */
            val BOOLEAN_FILTER_SELECTED_ID_LIST = listOf("true", "да")
        }

        /**
         * A getter, so every boolean option shares this id unless it overrides it, as
         * ReesBooleanFilterOption does with its constructor value.
         */
        override val id: String get() = BOOLEAN_FILTER_SELECTED_ID
    }

    /**
     * Only value goes into the parcel, so after a round trip name is still an empty string and
     * productCount is still the inherited 0.
     */
    class DiscountFilterOption(val value: Int? = null) : BooleanFilterOption(),
        Parcelable {

        override val name: String = ""

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading 0/1 flag marks whether the nullable value follows
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
        }

        override fun describeContents(): Int {
            // 0 declares that the parcel carries no file descriptors.
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DiscountFilterOption> {

            override fun createFromParcel(parcel: Parcel): DiscountFilterOption {
                // The flag is read first and the value only when the flag is not 0: value 5 is
                // written as 1, 5 and read back as 5, and null is written as 0 and read back as
                // null.
                return DiscountFilterOption(if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<DiscountFilterOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ReesBooleanFilterOption(
        override val name: String,
        override val id: String,
        override val productCount: Int
    ) : BooleanFilterOption(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Fields are written as name, id, productCount, and createFromParcel reads them
            // positionally in that order, so both sides must change together.
            parcel.writeString(name)
            parcel.writeString(id)
            parcel.writeInt(productCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ReesBooleanFilterOption> {
            override fun createFromParcel(parcel: Parcel): ReesBooleanFilterOption {
                // readString()!! throws if the parcel holds a null string; writeToParcel only
                // writes the non-null constructor strings.
                return ReesBooleanFilterOption(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ReesBooleanFilterOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    class NewFilterOption(override val name: String, val value: Int? = null) :
        BooleanFilterOption(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // A leading 0/1 flag marks whether the nullable value follows
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NewFilterOption> {
            override fun createFromParcel(parcel: Parcel): NewFilterOption {
                // Reads name first to match writeToParcel, then the flag-guarded value;
                // productCount is not parceled and stays 0.
                return NewFilterOption(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<NewFilterOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * When name is omitted it falls back to id.
     */
    class ReesFilterOption(
        override val id: String,
        override val name: String = id,
        override val productCount: Int
    ) : BasicFilterOption(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Unlike LeatherFilterOption, id is written before name, which matches this
            // constructor's parameter order used by createFromParcel.
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeInt(productCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ReesFilterOption> {
            override fun createFromParcel(parcel: Parcel): ReesFilterOption {
                return ReesFilterOption(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ReesFilterOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    class LeatherFilterOption(
        override val name: String,
        override val id: String,
        override val productCount: Int
    ) : BasicFilterOption(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(id)
            parcel.writeInt(productCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LeatherFilterOption> {
            override fun createFromParcel(parcel: Parcel): LeatherFilterOption {
                return LeatherFilterOption(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<LeatherFilterOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Options that do not override this, such as DiscountFilterOption and NewFilterOption, report
     * 0.
     */
    override val productCount: Int = 0

    /**
     * Each option returns itself, so a FilterOption holder reaches the BasicFilterOption without a
     * cast.
     */
    override val basic: BasicFilterOption get() = this

    @Parcelize
    data class BrandFilterOption(
        override val id: String,
        override val name: String,
        @SerializedName("value") val logoUrl: String?,
        override val productCount: Int
    ) : BasicFilterOption(), Parcelable

    /**
     * The JSON key "value" fills hex here, not name.
     */
    @Parcelize
    data class ColorFilterOption(
        override val id: String,
        override val name: String,
        @SerializedName("value") val hex: String?
    ) : BasicFilterOption(), Parcelable {
        /**
         * Computed from id through BaseColor on each access and never stored in the parcel.
         */
        val isMultiColor get() = BaseColor.isMultiColor(id)
    }

    @Parcelize
    data class DeliveryTypeFilterOption(
        override val id: String,
        override val name: String
    ) : BasicFilterOption(), Parcelable

    /**
     * The JSON key "value" fills name, while id comes from its own key.
     */
    @Parcelize
    data class SeasonFilterOption(
        override val id: String,
        @SerializedName("value") override val name: String
    ) : BasicFilterOption(), Parcelable

    @Parcelize
    data class SizeFilterOption(@SerializedName("value") override val id: String) :
        BasicFilterOption(), Parcelable {
        /**
         * Has no backing field and mirrors id, which Gson fills from the JSON key "value".
         */
        override val name: String get() = id
    }

    /**
     * Like SeasonFilterOption, the JSON key "value" fills name.
     */
    @Parcelize
    data class HeelFilterOption(
        override val id: String,
        @SerializedName("value") override val name: String
    ) : BasicFilterOption(), Parcelable
}
