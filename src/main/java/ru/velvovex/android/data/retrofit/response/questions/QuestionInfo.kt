/*
 * Describes one question with its optional answer, client details, product details, like and
 * dislike counts and status, and copies it into and out of an Android Parcel. The parcel stores no
 * field names, so writeToParcel and CREATOR.createFromParcel must match field by field. Each
 * nullable nested object is preceded by an int flag, and booleans travel as ints. The nested
 * Answer, ProductColor and Review.Status objects write and read their own fields inline within the
 * same parcel.
 */
package ru.velvovex.android.data.retrofit.response.questions

import android.os.Parcel
import android.os.Parcelable

data class QuestionInfo(
    val answer: ru.velvovex.android.data.retrofit.response.questions.Answer?,
    val articul: String?,
    val clientMark: String,
    val clientName: String,
    val created: String,
    val dlikeCount: Int,
    val id: String,
    val isClientQuestion: Boolean,
    val likeCount: Int,
    val productColor: ProductColor,
    val productImage: String?,
    val productName: String?,
    val status: ru.velvovex.android.domain.model.Review.Status?,
    val text: String,
    val isAnonymous: Boolean
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ru.velvovex.android.data.retrofit.response.questions.QuestionInfo> = object : Parcelable.Creator<ru.velvovex.android.data.retrofit.response.questions.QuestionInfo> {
            override fun newArray(size: Int): Array<ru.velvovex.android.data.retrofit.response.questions.QuestionInfo?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ru.velvovex.android.data.retrofit.response.questions.QuestionInfo {
                // Reads each field at the position writeToParcel puts it; a 0 flag skips the
                // nested Answer or Status, and any !! read throws if a required string came back
                // null.
                return ru.velvovex.android.data.retrofit.response.questions.QuestionInfo(
                    if (parcel.readInt() == 0) null else ru.velvovex.android.data.retrofit.response.questions.Answer.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    ProductColor.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ru.velvovex.android.domain.model.Review.Status.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // The flag tells the reader whether an Answer follows. For example, a null answer writes
        // only 0, so the next value read is articul.
        if (answer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            answer.writeToParcel(parcel, p1)
        }
        parcel.writeString(articul)
        parcel.writeString(clientMark)
        parcel.writeString(clientName)
        parcel.writeString(created)
        parcel.writeInt(dlikeCount)
        parcel.writeString(id)
        // Booleans are written as 1 or 0, and the reader turns any nonzero int back into true.
        parcel.writeInt(if (isClientQuestion) 1 else 0)
        parcel.writeInt(likeCount)
        // ProductColor has no presence flag because its type is non-null, so it is always written
        // here and always read back at this position.
        productColor.writeToParcel(parcel, p1)
        parcel.writeString(productImage)
        parcel.writeString(productName)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, p1)
        }
        parcel.writeString(text)
        parcel.writeInt(if (isAnonymous) 1 else 0)
    }
}
