/*
 * Describes one order status entry: an optional status code, extra status text and a date string,
 * all nullable. It writes them to a Parcel as a marker int, then the code's name when present,
 * then the two strings, and CREATOR reads them back in that same sequence, passing the code to
 * StoryOrderStatusCodesV2.CREATOR.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import android.os.Parcel
import android.os.Parcelable

data class StoryOrderStatusV2(
    val status: StoryOrderStatusCodesV2?,
    val additionalTextStatus: String?,
    val date: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // 0 marks a missing status, 1 is followed by the status itself
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Passes the write to the enum, which appends its constant name right after the
            // marker.
            status.writeToParcel(this, flags)
        }
        writeString(additionalTextStatus)
        writeString(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryOrderStatusV2> =
            object : Parcelable.Creator<StoryOrderStatusV2> {
                // A 1 marker means the enum name comes next; for example a READY status is read
                // back as 1, then "READY", then the two strings.
                override fun createFromParcel(source: Parcel): StoryOrderStatusV2 =
                    StoryOrderStatusV2(
                        if (source.readInt() == 0) null
                        else StoryOrderStatusCodesV2.CREATOR.createFromParcel(source),
                        source.readString(),
                        source.readString(),
                    )

                override fun newArray(size: Int): Array<StoryOrderStatusV2?> = arrayOfNulls(size)
            }
    }
}
