/*
 * Defines the review model, which Gson fills from JSON and which Android passes between components
 * as a Parcelable. The @SerializedName annotations map the JSON keys "_id" and "purchaseType", and
 * the enum constant names. Every type here writes its fields in a fixed order in writeToParcel,
 * and its Parcel constructor reads them back in exactly that order, so any change to one side must
 * be made to the other. Nullable nested objects and nullable booleans are preceded by an int
 * presence flag of 1 or 0. Status and SizeAccordance travel as their constant name.
 */
package ru.velvovex.android.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.velvovex.android.domain.model.basket.DeliveryMethod

/**
 * likeCount and dlikeCount are var, so they can be changed on an existing instance, unlike every
 * other field.
 */
data class Review(
    @SerializedName("_id") val id: String,
    val media: Media,
    var likeCount: Int,
    var dlikeCount: Int,
    val articul: String?,
    val evaluation: Int,
    @SerializedName("purchaseType") val deliveryType: DeliveryMethod.Type,
    val status: Status?,
    val productName: String?,
    val productSize: String?,
    val productColor: ProductColor?,
    val productImage: String?,
    val text: String,
    val recommend: Boolean,
    val accordance: Accordance,
    val answer: Answer?,
    val created: String,
    val clientName: String?,
    val isAnonymous: Boolean?
) : Parcelable {

    data class Client(
        val clientId: String,
        val name: String,
        val surname: String,
        val photo: String?
    ) : Parcelable {
        /**
         * Reads the four strings in the order writeToParcel writes them. The first three use !!,
         * so a null written for clientId, name or surname throws NullPointerException on reading,
         * while photo may be null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(clientId)
            parcel.writeString(name)
            parcel.writeString(surname)
            parcel.writeString(photo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Client> {
            override fun createFromParcel(parcel: Parcel): Client {
                return Client(parcel)
            }

            override fun newArray(size: Int): Array<Client?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Answer(val text: String, val userId: String) : Parcelable {
        /**
         * Mirrors writeToParcel below. Both strings are required, and a null in either fails on
         * reading with NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeString(userId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Answer> {
            override fun createFromParcel(parcel: Parcel): Answer {
                return Answer(parcel)
            }

            override fun newArray(size: Int): Array<Answer?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Accordance(
        val size: SizeAccordance,
        val photo: Boolean? = null,
        val description: Boolean? = null
    ) : Parcelable {

        /**
         * The JSON names equal the constant names, so Gson and the parcel use the same spelling.
         */
        enum class SizeAccordance : Parcelable {

            @SerializedName("SMALLER")
            SMALLER,

            @SerializedName("EXACT")
            EXACT,

            @SerializedName("BIGGER")
            BIGGER;

            /**
             * Only the name is written, and CREATOR restores it with valueOf. A string that
             * matches no constant makes valueOf throw IllegalArgumentException, and a null makes
             * the !! throw.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SizeAccordance> {
                override fun createFromParcel(parcel: Parcel): SizeAccordance {
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<SizeAccordance?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Nullable booleans are stored as a presence flag followed by the value
        constructor(parcel: Parcel) : this(
            SizeAccordance.CREATOR.createFromParcel(parcel),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
        ) {
        }

        /**
         * For size EXACT, photo true and description null, this writes "EXACT", 1, 1, 0. The
         * reader reads the flag 1 and then the value 1, giving true. It then reads the flag 0, and
         * takeIf yields null without consuming another int, so the stream stays aligned.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            size.writeToParcel(parcel, flags)
            parcel.writeInt(if (photo != null) 1 else 0)
            photo?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (description != null) 1 else 0)
            description?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Accordance> {
            override fun createFromParcel(parcel: Parcel): Accordance {
                return Accordance(parcel)
            }

            override fun newArray(size: Int): Array<Accordance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * colorId is the only field that must be non-null, and the Parcel constructor enforces this
     * with !!.
     */
    data class ProductColor(
        override val articul: String?,
        override val colorId: String,
        override val hex: String?,
        override val name: String?
    ) : Parcelable, BaseColor {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(articul)
            parcel.writeString(colorId)
            parcel.writeString(hex)
            parcel.writeString(name)
        }

        /**
         * preview is always null and is not written to the parcel.
         */
        override val preview: String? = null

        /**
         * Ignores articul and hex. For colorId "12" and name null or "", the result is false; for
         * colorId "" the result is false whatever the name.
         */
        fun isValid() = colorId.isNotEmpty() && !name.isNullOrEmpty()

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductColor> {
            override fun createFromParcel(parcel: Parcel): ProductColor {
                return ProductColor(parcel)
            }

            override fun newArray(size: Int): Array<ProductColor?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * value holds the same lowercase text as the JSON name, but the parcel carries the uppercase
     * constant name instead.
     */
    enum class Status(val value: String) : Parcelable {

        @SerializedName("received")
        RECEIVED("received"),

        @SerializedName("rejected")
        REJECTED("rejected"),

        @SerializedName("published")
        PUBLISHED("published"),

        @SerializedName("deleted")
        DELETED("deleted");

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Status?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each argument consumes the parcel in the exact sequence of writeToParcel. status,
     * productColor and answer are read only after a non-zero flag. isAnonymous uses the
     * flag-then-value pair for booleans. Nullable strings need no flag because readString returns
     * the null that writeString stored. parcelableCreator from kotlinx.parcelize supplies the
     * creator for Media.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcelableCreator<Media>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        DeliveryMethod.Type.CREATOR.createFromParcel(parcel),
        parcel.readInt().takeIf { it != 0 }?.let { Status.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ProductColor.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        Accordance.CREATOR.createFromParcel(parcel),
        parcel.readInt().takeIf { it != 0 }?.let { Answer.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Media writes its own fields here and is read back through parcelableCreator<Media>().
        // The two must agree on layout, or every later field is misread.
        media.writeToParcel(parcel, flags)
        parcel.writeInt(likeCount)
        parcel.writeInt(dlikeCount)
        parcel.writeString(articul)
        parcel.writeInt(evaluation)
        // deliveryType is non-null and is written with no flag, so its creator is called
        // unconditionally on reading.
        deliveryType.writeToParcel(parcel, flags)
        // When status is null, only the 0 is written. The reader then sees 0 and moves straight on
        // to productName.
        parcel.writeInt(if (status != null) 1 else 0)
        status?.writeToParcel(parcel, flags)
        parcel.writeString(productName)
        parcel.writeString(productSize)
        parcel.writeInt(if (productColor != null) 1 else 0)
        productColor?.writeToParcel(parcel, flags)
        parcel.writeString(productImage)
        parcel.writeString(text)
        // The boolean becomes 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (recommend) 1 else 0)
        // accordance is non-null and is written with no presence flag, matching the unconditional
        // createFromParcel call in the constructor.
        accordance.writeToParcel(parcel, flags)
        parcel.writeInt(if (answer != null) 1 else 0)
        answer?.writeToParcel(parcel, flags)
        parcel.writeString(created)
        parcel.writeString(clientName)
        // The flag is followed by a second int only when isAnonymous is non-null. This gives 0 for
        // null, 1 then 1 for true, and 1 then 0 for false.
        parcel.writeInt(if (isAnonymous != null) 1 else 0)
        isAnonymous?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Review> {
        /**
         * Delegates to the Parcel constructor, which throws NullPointerException if any required
         * string field was written as null.
         */
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(parcel)
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }
}
