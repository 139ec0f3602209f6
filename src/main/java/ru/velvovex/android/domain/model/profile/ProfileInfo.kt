/*
 * Holds a client's profile and passes it between Android components through hand-written
 * Parcelable code. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order. Each nullable nested object, list,
 * number or boolean is preceded by a 0/1 presence int. The nested Social and KariClubData types
 * follow the same pattern, and the outer methods delegate to them, so any change to a field or to
 * the order must be made in both the writer and the reader.
 */
package ru.velvovex.android.domain.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.velvovex.android.domain.model.geoservice.ProfileAddress

data class ProfileInfo (
    val clientId: String,
    val phone: String?,
    val email: String?,
    val name: String?,
    val surname: String?,
    val sex: Sex?,
    val birthDate: String,
    val onlyElectronicReceipts: Boolean,
    val emailSubscription: Boolean,
    val smsSubscription: Boolean,
    val emailSubscriptionKids: Boolean,
    val needsChangingPassword: Boolean,
    val isKariClubExistanceChecked: Boolean,
    val kariClubData: KariClubData?,
    val vk: Social?,
    val ok: Social?,
    val children: List<Child>?,
    @Deprecated("Disabled due to huge rework on backend")
    val addresses: List<ProfileAddress>?,
    val coupons: Int?,
    val sendMetrics: Boolean?
) : Parcelable {

    /**
     * A missing coupons value counts as zero, so callers always get an Int.
     */
    val countOfActiveCoupons
        get() = coupons ?: 0

    /**
     * True when at least one of the three subscription flags is set, regardless of smsSubscription
     * versus email.
     */
    val userHasAnySubscriptions
        get() = emailSubscription || smsSubscription || emailSubscriptionKids

    /**
     * Removes the "+7" prefix from the api phone String
     */
    fun clearedPhone() = phone?.replace("+7", "") ?: ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileInfo> = Creator()
    }

    /**
     * The parcel stores the enum constant name ("MALE"/"FEMALE") and restores it with valueOf, not
     * reesValue.
     */
    enum class Sex(val reesValue: String) {
        MALE("m"),
        FEMALE("f")
    }

    /**
     * All four tokens and ids are non-null, so they are written without presence flags and read
     * back with !!.
     */
    data class Social(
        val accessToken: String,
        val refreshToken: String,
        val userId: String,
        val email: String
    ) : Parcelable {

        /**
         * The order here must match the four reads in Creator.createFromParcel below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(accessToken)
            writeString(refreshToken)
            writeString(userId)
            writeString(email)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Social> = Creator()
        }

        class Creator : Parcelable.Creator<Social> {
            override fun createFromParcel(parcel: Parcel) = Social(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) =
                arrayOfNulls<Social>(size)
        }
    }

    class Creator : Parcelable.Creator<ProfileInfo> {
        /**
         * Constructor arguments are evaluated left to right, so the reads happen in exactly the
         * order writeToParcel wrote them. Each takeIf predicate consumes the presence int. For
         * example, a null sex is written as 0, read as 0, and yields null, so the next readString
         * returns birthDate.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ProfileInfo(
                readString()!!,
                readString(),
                readString(),
                readString(),
                readString(),
                takeIf { readInt() != 0 }?.let { Sex.valueOf(readString()!!) },
                readString()!!,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                takeIf { readInt() != 0 }?.let { KariClubData.CREATOR.createFromParcel(parcel) },
                takeIf { readInt() != 0 }?.let { Social.CREATOR.createFromParcel(parcel) },
                takeIf { readInt() != 0 }?.let { Social.CREATOR.createFromParcel(parcel) },
                takeIf { readInt() != 0 }?.let {
                    // The size int follows the presence flag. A list of 2 children is read as flag
                    // 1, size 2, and then two Child records.
                    val listSize = readInt()
                    val list = ArrayList<Child>(listSize)

                    var i = 0
                    while (i != listSize) {
                        list.add(Child.CREATOR.createFromParcel(parcel))
                        i++
                    }

                    return@let list
                },
                takeIf { readInt() != 0 }?.let {
                    val listSize = readInt()
                    val list = ArrayList<ProfileAddress>(listSize)

                    var i = 0
                    while (i != listSize) {
                        list.add(ProfileAddress.CREATOR.createFromParcel(parcel))
                        i++
                    }

                    return@let list
                },
                takeIf { readInt() != 0 }?.let { readInt() },
                takeIf { readInt() != 0 }?.let { readInt() != 0 }
            )
        }

        override fun newArray(size: Int) =
            arrayOfNulls<ProfileInfo>(size)
    }

    data class KariClubData (
        @SerializedName("ean")
        val ean13: String
    ) : Parcelable {
        /**
         * A single non-null string is written, and it is read back with !! by the Creator below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(ean13)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<KariClubData> = Creator()
        }

        class Creator : Parcelable.Creator<KariClubData> {
            override fun createFromParcel(parcel: Parcel) = KariClubData(
                parcel.readString()!!
            )

            override fun newArray(size: Int) =
                arrayOfNulls<KariClubData>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Each step here has a mirrored read in Creator.createFromParcel, so the two must stay in
     * sync.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(clientId)
        writeString(phone)
        writeString(email)
        writeString(name)
        writeString(surname)
        // Null sex writes only 0. Otherwise it writes 1 and then the constant name, which the
        // reader passes to Sex.valueOf.
        if (sex == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(sex.name)
        }
        writeString(birthDate)
        // Booleans are stored as 1 or 0 ints and read back as readInt() != 0.
        writeInt(if (onlyElectronicReceipts) 1 else 0)
        writeInt(if (emailSubscription) 1 else 0)
        writeInt(if (smsSubscription) 1 else 0)
        writeInt(if (emailSubscriptionKids) 1 else 0)
        writeInt(if (needsChangingPassword) 1 else 0)
        writeInt(if (isKariClubExistanceChecked) 1 else 0)
        // Nested objects write their own fields straight after the flag, with no separate length.
        if (kariClubData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            kariClubData.writeToParcel(this, flags)
        }
        if (vk == null) {
            writeInt(0)
        } else {
            writeInt(1)
            vk.writeToParcel(this, flags)
        }
        if (ok == null) {
            writeInt(0)
        } else {
            writeInt(1)
            ok.writeToParcel(this, flags)
        }
        // The layout is flag, element count and then each child. An empty list still writes 1 and
        // 0, unlike null, which writes only 0.
        if (children == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(children.size)
            for (i in children) {
                i.writeToParcel(this, flags)
            }
        }

        // Addresses are still written despite the deprecation, because the reader expects them at
        // this position.
        if (addresses == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(addresses.size)
            for (address in addresses) {
                address.writeToParcel(this, flags)
            }
        }

        if (coupons == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(coupons)
        }

        if (sendMetrics == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (sendMetrics) 1 else 0)
        }
    }
}
