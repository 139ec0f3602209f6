/*
 * Holds one order's delivery, status, product and payment data and carries it between Android
 * components through a Parcel. writeToParcel writes every field in constructor order, and
 * Creator.createFromParcel reads them back in exactly that order, so any change to one must be
 * mirrored in the other. Nullable objects are preceded by an int flag, lists by their size, and
 * enums travel as their names.
 */
package ru.velvovex.android.domain.model.order

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime
import ru.velvovex.android.domain.model.PaymentMethod
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.domain.model.geoservice.DeliveryAddress
import ru.velvovex.android.domain.network.story.StoryOrderModel

data class StoryOrder(
    val id: String,
    val uuid: String,
    val deliveryType: DeliveryMethod.Type,
    val statusCode: StoryOrderModel.StatusCode?,
    val isCancelableByUser: Boolean,
    val isNotCanceled: Boolean,
    val isReady: Boolean,
    val orderInfo: OrderInfo,
    val products: List<StoryOrderProduct>,
    val classifiedProducts: List<StoryOrderProducts>,
    val readyDate: LocalDateTime?,
    val storeAddress: String?,
    val recipientAddress: DeliveryAddress?,
    val paymentMethod: PaymentMethod,
    val uniqueProductsNumber: Int,
    val deliveryDate: String?
) : Parcelable {
    /**
     * Gives the recipient address's house only for PICKUP_POINT delivery; any other type, or a
     * null recipientAddress, yields null.
     */
    val storeName: String?
        get() = recipientAddress?.house.takeIf { deliveryType == DeliveryMethod.Type.PICKUP_POINT }

    /**
     * One product with status "m" is enough: statuses ["a", "m"] give NM, while an empty product
     * list gives N.
     */
    val orderProductStatuses: OrderProductStatus
        get() = if (products.any { it.status == "m" }) OrderProductStatus.NM else OrderProductStatus.N

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(uuid)
        deliveryType.writeToParcel(dest, flags)
        // Flag 0 means null and nothing follows; flag 1 is followed by the enum name, which the
        // Creator turns back with valueOf.
        if (statusCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(statusCode.name)
        }
        dest.writeInt(if (isCancelableByUser) 1 else 0)
        dest.writeInt(if (isNotCanceled) 1 else 0)
        dest.writeInt(if (isReady) 1 else 0)
        orderInfo.writeToParcel(dest, flags)
        // The count comes first so the reader knows how many items to consume; an empty list
        // writes only 0.
        dest.writeInt(products.size)
        products.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(classifiedProducts.size)
        classifiedProducts.forEach { it.writeToParcel(dest, flags) }
        // readyDate is written as a Serializable, null included, and cast back to LocalDateTime?
        // on read.
        dest.writeSerializable(readyDate)
        dest.writeString(storeAddress)
        if (recipientAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recipientAddress.writeToParcel(dest, flags)
        }
        // Sent by name; on read, valueOf throws if the name matches no PaymentMethod constant.
        dest.writeString(paymentMethod.name)
        dest.writeInt(uniqueProductsNumber)
        dest.writeString(deliveryDate)
    }

    enum class OrderProductStatus {
        N, NM
    }

    class Creator : Parcelable.Creator<StoryOrder> {
        override fun createFromParcel(source: Parcel): StoryOrder {
            // Each read consumes the next value, so these calls must follow the write order in
            // writeToParcel one for one.
            val id = source.readString()!!
            val uuid = source.readString()!!
            val deliveryType = DeliveryMethod.Type.CREATOR.createFromParcel(source)
            val statusCode =
                if (source.readInt() == 0) null else StoryOrderModel.StatusCode.valueOf(source.readString()!!)
            val isCancelableByUser = source.readInt() != 0
            val isNotCanceled = source.readInt() != 0
            val isReady = source.readInt() != 0
            val orderInfo = OrderInfo.CREATOR.createFromParcel(source)
            // List(size) runs the creator once per index in order, reading items sequentially from
            // the parcel.
            val products =
                List(source.readInt()) { parcelableCreator<StoryOrderProduct>().createFromParcel(source) }
            val classifiedProducts =
                List(source.readInt()) { StoryOrderProducts.CREATOR.createFromParcel(source) }
            val readyDate = source.readSerializable() as LocalDateTime?
            val storeAddress = source.readString()
            // Reads the same 0/1 flag that writeToParcel put before recipientAddress.
            val recipientAddress =
                if (source.readInt() == 0) null else parcelableCreator<DeliveryAddress>().createFromParcel(
                    source
                )
            val paymentMethod = PaymentMethod.valueOf(source.readString()!!)
            val uniqueProductsNumber = source.readInt()
            val deliveryDate = source.readString()
            return StoryOrder(
                id, uuid, deliveryType, statusCode, isCancelableByUser, isNotCanceled, isReady,
                orderInfo, products, classifiedProducts, readyDate, storeAddress,
                recipientAddress, paymentMethod, uniqueProductsNumber, deliveryDate
            )
        }

        override fun newArray(size: Int): Array<StoryOrder?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryOrder> = Creator()
    }
}
