package ru.velvovex.android.domain.model.profile.coupons

import android.os.Parcel
import android.os.Parcelable

/**
 * A coupon of the client's coupon list: a personal one, or a general one that may be shared.
 * Colors are HEX strings; actionURL, when set, is a deep link or web link the coupon leads to.
 */
data class PersonalCoupon(
    val coupon: String,
    val title: String,
    val text: String,
    val description: String?,
    val backgroundFill: String,
    val textColor: String,
    val image: String?,
    val couponDuration: String,
    val isActive: Boolean,
    val actionURL: String?,
    val buttonTitle: String?,
    val type: CouponType?
) : Parcelable {

    /**
     * Parcelled by name; valueOf throws when a read name matches no constant, so renaming breaks
     * reading older parcels.
     */
    enum class CouponType {
        PERSONAL,
        GENERAL
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?.let { CouponType.valueOf(it) }
    )

    /**
     * The order must match the Parcel constructor exactly; fields it reads with !! must never be
     * written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coupon)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(description)
        parcel.writeString(backgroundFill)
        parcel.writeString(textColor)
        parcel.writeString(image)
        parcel.writeString(couponDuration)
        // Written as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(actionURL)
        parcel.writeString(buttonTitle)
        // A null type writes a null string, which the constructor maps back to a null type.
        parcel.writeString(type?.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PersonalCoupon> {
        override fun createFromParcel(parcel: Parcel): PersonalCoupon = PersonalCoupon(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PersonalCoupon>(size)
    }
}
