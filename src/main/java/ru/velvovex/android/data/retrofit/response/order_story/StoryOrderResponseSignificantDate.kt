/*
 * Holds a date string and its description, both nullable, and writes them into an Android Parcel
 * so the pair can be passed between components and rebuilt on the other side.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import android.os.Parcel
import android.os.Parcelable

data class StoryOrderResponseSignificantDate(
    val date: String?,
    val description: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(date)
        writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryOrderResponseSignificantDate> =
            object : Parcelable.Creator<StoryOrderResponseSignificantDate> {
                // Reads the two strings back in the order writeToParcel wrote them, date then
                // description; swapping the order on either side would put each value into the
                // other field.
                override fun createFromParcel(source: Parcel): StoryOrderResponseSignificantDate =
                    StoryOrderResponseSignificantDate(
                        source.readString(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<StoryOrderResponseSignificantDate?> =
                    arrayOfNulls(size)
            }
    }
}
