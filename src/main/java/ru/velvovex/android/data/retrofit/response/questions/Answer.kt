/*
 * Holds an answer's text and user id, and copies both strings into and out of an Android Parcel in
 * one fixed order.
 */
package ru.velvovex.android.data.retrofit.response.questions

import android.os.Parcel
import android.os.Parcelable

data class Answer(
    val text: String,
    val userId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = object : Parcelable.Creator<Answer> {
            override fun newArray(size: Int): Array<Answer?> {
                return arrayOfNulls(size)
            }

            // Reads the values back in the order writeToParcel wrote them, text then userId; a
            // null string in the parcel makes the !! throw instead of building an Answer.
            override fun createFromParcel(parcel: Parcel): Answer {
                return Answer(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(text)
        parcel.writeString(userId)
    }
}
