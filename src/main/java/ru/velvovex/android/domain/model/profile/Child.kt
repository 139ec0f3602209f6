/*
 * Describes a child profile entry that Gson fills, with "childId" mapped to id, and that Android
 * parcels by hand. Ages are derived on each access from a "dd.MM.yyyy" birth date string.
 */
package ru.velvovex.android.domain.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.threeten.bp.temporal.ChronoUnit

import ru.velvovex.android.domain.model.profile.ProfileInfo.Sex
import ru.velvovex.android.presentation.common.extension.dateNow
import ru.velvovex.android.presentation.common.extension.toDate

data class Child(
    @SerializedName("childId")
    val id: String?,
    val name: String,
    val birthDate: String,
    val sex: Sex?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Child> {

            override fun createFromParcel(parcel: Parcel): Child {
                return Child(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Sex.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Child?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns null when the birth date fails to parse. Otherwise it returns the whole months up to
     * dateNow, so "15.01.2020" read on 14.03.2020 gives 1.
     */
    val monthsAge: Int? get() = birthDate.toDate("dd.MM.yyyy")?.let { ChronoUnit.MONTHS.between(it, dateNow).toInt() }

    /**
     * Counts complete years with the same parsing, so a child one day short of a birthday still
     * gets the lower age.
     */
    val yearAge: Int? get() = birthDate.toDate("dd.MM.yyyy")?.let { ChronoUnit.YEARS.between(it, dateNow).toInt() }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(birthDate)
        // Writes a presence flag first, then the enum name, matching the conditional read in
        // createFromParcel.
        if (sex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(sex.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
