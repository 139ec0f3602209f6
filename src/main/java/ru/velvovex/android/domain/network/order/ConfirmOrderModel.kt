/*
 * Carries the data for confirming an order (phone, total, document ids, plus an optional code and
 * contact names) and moves it between Android components through a Parcel. The secondary
 * constructor reads fields in the same order that writeToParcel writes them, so both must change
 * together.
 */
package ru.velvovex.android.domain.network.order

import android.os.Parcel
import android.os.Parcelable

data class ConfirmOrderModel(
    val phone: String,
    val totalSum: Float,
    val docsUuids: List<String>,
    val confirmCode: String? = null,
    val email: String? = null,
    val name: String? = null,
    val lastName: String? = null
) : Parcelable {
    /**
     * phone and docsUuids are read with !!, so a null in either slot throws, while the nullable
     * fields come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeFloat(totalSum)
        parcel.writeStringList(docsUuids)
        parcel.writeString(confirmCode)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform finds the creator through the static field named CREATOR, which this
     * companion's name supplies.
     */
    companion object CREATOR : Parcelable.Creator<ConfirmOrderModel> {
        override fun createFromParcel(parcel: Parcel): ConfirmOrderModel {
            return ConfirmOrderModel(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmOrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
