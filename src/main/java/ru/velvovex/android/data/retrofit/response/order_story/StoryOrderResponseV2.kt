/*
 * Copies an order-history response into an Android Parcel and rebuilds it, so the object can be
 * passed in Bundles and Intents. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so any added, removed or
 * reordered field must change both methods together. Each nullable object or list is preceded by
 * an int marker (0 for null, 1 for present), and each list writes its size before its elements.
 * The two enums are stored by name and restored with valueOf. The companion CREATOR exposes the
 * Creator to the framework.
 */
package ru.velvovex.android.data.retrofit.response.order_story

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import ru.velvovex.android.data.retrofit.request.client_order.PaymentType
import ru.velvovex.android.data.retrofit.response.client_order.BankInfoSBP
import ru.velvovex.android.domain.model.PaymentSubType
import ru.velvovex.android.domain.model.basket.DeliveryMethod

/**
 * The constructor call at the end of createFromParcel passes arguments by position, so the order
 * of these parameters must stay in step with that call.
 */
data class StoryOrderResponseV2(
    val orderId: String,
    val deliveryAddress: String,
    val deliveryType: DeliveryMethod.Type,
    val storeName: String,
    val additionalTextStatus: String,
    val status: StoryOrderStatusCodesV2?,
    val offline: Boolean,
    val trackingNumber: String?,
    val trackingLink: String?,
    val active: Boolean,
    val history: List<StoryOrderStatusV2>,
    val expiredAt: String?,
    val significantDate: StoryOrderResponseSignificantDate?,
    val fullName: String,
    val hash: String?,
    val receiptCode: String?,
    val paymentType: PaymentType,
    val paymentSubType: PaymentSubType?,
    val deliveryCoordinates: List<Float>?,
    val flags: StoryOrderResponseFlags,
    val positionCount: Int,
    val positions: List<StoryOrderResponseProductItem>,
    val discountTotal: List<StoryOrderResponseDiscount>?,
    val totalPositionsPrice: Float,
    val deliverySum: Float?,
    val paid: Boolean,
    val paymentUrl: String?,
    val totalSum: Float,
    val location: String,
    val receipts: List<StoryOrderReceipt>?,
    val extraPrint: ExtraPrintStoryOrderV2?,
    val deliveryPvzInfo: DeliveryPvzInfo?,
    val settlementBanks: List<BankInfoSBP>?,
) : Parcelable {

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here has a matching read at the same position in createFromParcel. A missing or
     * extra write shifts every later read, which then gets wrong values or fails.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(deliveryAddress)
        deliveryType.writeToParcel(dest, flags)
        dest.writeString(storeName)
        dest.writeString(additionalTextStatus)
        // Null marker. The reader checks only for 0, so any non-zero value counts as present.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        }
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (offline) 1 else 0)
        // writeString accepts null, so nullable strings need no separate marker and come back as
        // null.
        dest.writeString(trackingNumber)
        dest.writeString(trackingLink)
        dest.writeInt(if (active) 1 else 0)
        // The size goes first. An empty history writes only 0, and the reader's repeat(0) then
        // adds nothing.
        dest.writeInt(history.size)
        history.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(expiredAt)
        if (significantDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            significantDate.writeToParcel(dest, flags)
        }
        dest.writeString(fullName)
        dest.writeString(hash)
        dest.writeString(receiptCode)
        // The enum is written by its constant name. On read, valueOf throws
        // IllegalArgumentException if the name matches no constant.
        dest.writeString(paymentType.name)
        if (paymentSubType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(paymentSubType.name)
        }
        // The marker keeps null apart from an empty list. For example, [55.7f, 37.6f] writes 1, 2,
        // 55.7f, 37.6f, while null writes only 0.
        if (deliveryCoordinates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deliveryCoordinates.size)
            deliveryCoordinates.forEach {
                dest.writeFloat(it)
            }
        }
        // this.flags is the StoryOrderResponseFlags property. The plain flags argument is the int
        // of write flags that shadows it inside this method.
        this.flags.writeToParcel(dest, flags)
        // positionCount is written as its own value, apart from positions.size, so the two may
        // differ and both are kept.
        dest.writeInt(positionCount)
        dest.writeInt(positions.size)
        positions.forEach {
            it.writeToParcel(dest, flags)
        }
        if (discountTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(discountTotal.size)
            discountTotal.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeFloat(totalPositionsPrice)
        // writeFloat cannot encode null, so the marker is what keeps a null deliverySum apart from
        // 0f.
        if (deliverySum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(deliverySum)
        }
        dest.writeInt(if (paid) 1 else 0)
        dest.writeString(paymentUrl)
        dest.writeFloat(totalSum)
        dest.writeString(location)
        if (receipts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(receipts.size)
            receipts.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (extraPrint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extraPrint.writeToParcel(dest, flags)
        }
        if (deliveryPvzInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryPvzInfo.writeToParcel(dest, flags)
        }
        // settlementBanks is the last field written, and the reader also reads it last.
        if (settlementBanks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(settlementBanks.size)
            settlementBanks.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Rebuilds an instance by mirroring writeToParcel step by step, including every null marker
     * and list size.
     */
    class Creator : Parcelable.Creator<StoryOrderResponseV2> {
        override fun createFromParcel(parcel: Parcel): StoryOrderResponseV2 {
            // The !! holds because the non-null property guaranteed that a real string was
            // written. A parcel from some other layout would throw here.
            val orderId = parcel.readString()!!
            val deliveryAddress = parcel.readString()!!
            // deliveryType was written without a marker, so it is read directly with no presence
            // check.
            val deliveryType = DeliveryMethod.Type.CREATOR.createFromParcel(parcel)
            val storeName = parcel.readString()!!
            val additionalTextStatus = parcel.readString()!!
            // The 0 marker gives null, and any other value means a StoryOrderStatusCodesV2
            // follows.
            val status = if (parcel.readInt() == 0) {
                null
            } else {
                StoryOrderStatusCodesV2.CREATOR.createFromParcel(parcel)
            }
            val offline = parcel.readInt() != 0
            val trackingNumber = parcel.readString()
            val trackingLink = parcel.readString()
            val active = parcel.readInt() != 0
            val historySize = parcel.readInt()

            // The list is filled in place and then handed to the constructor as a read-only List.
            val history = mutableListOf<StoryOrderStatusV2>()

            repeat(historySize) {
                history.add(StoryOrderStatusV2.CREATOR.createFromParcel(parcel))
            }
            val expiredAt = parcel.readString()
            val significantDate = if (parcel.readInt() == 0) {
                null
            } else {
                StoryOrderResponseSignificantDate.CREATOR.createFromParcel(parcel)
            }
            val fullName = parcel.readString()!!
            val hash = parcel.readString()
            val receiptCode = parcel.readString()
            val paymentType = PaymentType.valueOf(parcel.readString()!!)
            val paymentSubType = if (parcel.readInt() == 0) {
                null
            } else {
                PaymentSubType.valueOf(parcel.readString()!!)
            }
            // The marker comes first, then the count, then each float, matching the three-step
            // write. For example, 1, 2, 55.7f, 37.6f becomes a two-element list.
            val deliveryCoordinates = if (parcel.readInt() == 0) {
                null
            } else {
                val coordinatesSize = parcel.readInt()
                val coordinates = mutableListOf<Float>()
                repeat(coordinatesSize) {
                    coordinates.add(parcel.readFloat())
                }
                coordinates
            }
            // parcelableCreator from kotlinx.parcelize gets the Creator for the given type. It
            // reads the same format that the type's writeToParcel produced.
            val flags =parcelableCreator<StoryOrderResponseFlags>().createFromParcel(parcel)

            // positionCount comes before the list size, in the same order they were written.
            val positionCount = parcel.readInt()
            val positionSize = parcel.readInt()
            val positions = mutableListOf<StoryOrderResponseProductItem>()
            // Elements are read one after another for positionSize iterations, so a wrong size
            // would misalign every later field.
            repeat(positionSize){
                positions.add(parcelableCreator<StoryOrderResponseProductItem>().createFromParcel(parcel))
            }
            // The inner list name shadows the outer val. The block's last expression becomes the
            // value of the outer val.
            val discountTotal = if (parcel.readInt() == 0) {
                null
            } else {
                val discountTotalSize = parcel.readInt()
                val discountTotal = mutableListOf<StoryOrderResponseDiscount>()
                repeat(discountTotalSize) {
                    discountTotal.add(parcelableCreator<StoryOrderResponseDiscount>().createFromParcel(parcel))
                }
                discountTotal
            }
            val totalPositionsPrice = parcel.readFloat()
            // The marker 0 gives null. Otherwise exactly one float follows.
            val deliverySum = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readFloat()
            }
            val paid = parcel.readInt() != 0
            val paymentUrl = parcel.readString()
            val totalSum = parcel.readFloat()
            val location = parcel.readString()!!
            // The marker comes first, then the size, then each receipt, mirroring the write.
            val receipts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val receipts = mutableListOf<StoryOrderReceipt>()
                repeat(size) {
                    receipts.add(parcelableCreator<StoryOrderReceipt>().createFromParcel(parcel))
                }
                receipts
            }
            val extraPrint = if (parcel.readInt() == 0) {
                null
            } else {
                ExtraPrintStoryOrderV2.CREATOR.createFromParcel(parcel)
            }
            val deliveryPvzInfo = if (parcel.readInt() == 0) {
                null
            } else {
                DeliveryPvzInfo.CREATOR.createFromParcel(parcel)
            }

            // This is the last read. After it, the parcel position sits just past this object's
            // data.
            val settlementBanks = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val settlementBanks = mutableListOf<BankInfoSBP>()
                repeat(size){
                    settlementBanks.add(BankInfoSBP.CREATOR.createFromParcel(parcel))
                }
                settlementBanks
            }

            // The arguments follow the constructor's parameter order. Swapping two of the same
            // type, such as two Strings, would still compile.
            return StoryOrderResponseV2(
                orderId,
                deliveryAddress,
                deliveryType,
                storeName,
                additionalTextStatus,
                status,
                offline,
                trackingNumber,
                trackingLink,
                active,
                history,
                expiredAt,
                significantDate,
                fullName,
                hash,
                receiptCode,
                paymentType,
                paymentSubType,
                deliveryCoordinates,
                flags,
                positionCount,
                positions,
                discountTotal,
                totalPositionsPrice,
                deliverySum,
                paid,
                paymentUrl,
                totalSum,
                location,
                receipts,
                extraPrint,
                deliveryPvzInfo,
                settlementBanks
            )
        }

        /**
         * Supplies an array of nulls with the requested length for the framework to fill when it
         * reads typed arrays.
         */
        override fun newArray(size: Int): Array<StoryOrderResponseV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryOrderResponseV2> = Creator()
    }
}
