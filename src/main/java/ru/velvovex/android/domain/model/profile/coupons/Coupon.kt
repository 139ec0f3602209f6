/*
 * Holds one coupon's display and discount data and copies it through an Android Parcel field by
 * field. The Parcel constructor must read values in exactly the order writeToParcel writes them.
 * The nested ColorScheme, Discount, Format and Links values are written inline into the same
 * parcel and read back with their createFromParcel, not stored as separate parcelables.
 */
package ru.velvovex.android.domain.model.profile.coupons

import android.os.Parcel
import android.os.Parcelable

data class Coupon(
    val title: String,
    val colorScheme: ColorScheme,
    val coupon: String,
    val createdAt: String,
    val description: String?,
    val discount: Discount,
    val expiresAt: String,
    val format: Format?,
    val links: Links,
    val status: String?,
    val isUsed: Boolean?,
    val startAt: String?,
    val expiresAtText: String,
    val type: PersonalCoupon.CouponType?,
    val isActive: Boolean,
    val buttonTitle: String
) : Parcelable {

    /**
     * Non-null strings are read with !!, so a null in one of those slots throws. Format, isUsed
     * and type each start with an int flag, where 0 means null and any other value means a value
     * follows. For example, isUsed = true is written as 1 and then 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ColorScheme.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        Discount.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Format.createFromParcel(parcel),
        Links.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else PersonalCoupon.CouponType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        colorScheme.writeToParcel(parcel, flags)
        parcel.writeString(coupon)
        parcel.writeString(createdAt)
        parcel.writeString(description)
        discount.writeToParcel(parcel, flags)
        parcel.writeString(expiresAt)
        if (format == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            format.writeToParcel(parcel, flags)
        }
        links.writeToParcel(parcel, flags)
        parcel.writeString(status)
        if (isUsed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUsed) 1 else 0)
        }
        parcel.writeString(startAt)
        parcel.writeString(expiresAtText)
        if (type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The enum is stored by name, so renaming a CouponType constant makes valueOf throw
            // when an older parcel is read.
            parcel.writeString(type.name)
        }
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(buttonTitle)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon = Coupon(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Coupon>(size)
    }
}
