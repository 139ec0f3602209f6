/*
 * Describes a compact catalog product that can be shown in lists, reported to analytics and passed
 * between Android components as a Parcelable. The data class holds the product fields, and derived
 * properties compute colour articuls, discount state, the selected colour and size availability
 * from them. Nested Media and DeliveryMethod have their own parcel formats, and DeliveryMethod can
 * also be built from a network response item. writeToParcel and CREATOR.createFromParcel must
 * handle fields in exactly the same order, with each nullable object or list preceded by an int
 * flag (1 present, 0 absent) and each list also preceded by its size.
 */
package ru.velvovex.android.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.response.catalog.GoodsDeliveryInformationResponseItemV3
import ru.velvovex.android.data.retrofit.response.catalog.GoodsDeliveryMethods
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethodVariant
import ru.velvovex.android.domain.model.interfaces.BasicProduct
import ru.velvovex.android.domain.model.interfaces.DetailedProductInfo

/**
 * The var properties sizes, inFavorite, inBasket, hasPendingAnimation and deliveryMethod can
 * change after construction, and as constructor properties they still take part in the generated
 * equals, hashCode and copy.
 */
data class ProductSmall(
    override val articul: String,
    override val preview: String?,
    val media: Media?,
    val title: String,
    val label: String?,
    val withVideo: Boolean,
    override val price: Price,
    val saleCount: Int,
    override val brand: Brand?,
    val labels: List<Product.Label>?,
    val model: String?,
    val colors: List<Product.Color>?,
    var sizes: List<QuickPurchaseSize>?,
    val isNew: Boolean,
    val rate: DetailedProductInfo.Rate? = null,
    val withDiscount: Boolean,
    var inFavorite: Boolean,
    var inBasket: Boolean,
    var hasPendingAnimation: Boolean = false,

    @SerializedName("collection")
    val fashionLine: DetailedProductInfo.FashionLine?,
    override val breadCrumbs: List<Breadcrumb>?,
    var deliveryMethod: DeliveryMethod? = null,
    val icons: List<Product.IconItem>?
) : BasicProduct, AnalyticService.UsedAsAnalyticItem, Parcelable, CatalogItem {

    // Артикулы всех цветов, текущий артикул идёт первым
    override val articuls: List<String>
        get() = colors?.map { it.articul }?.sortedByDescending { it == articul }?.ifEmpty { listOf(articul) }
            ?: listOf(articul)

    /**
     * A discount that is missing, or that converts to 0 through toInt(), gives false even when
     * price.first is set.
     */
    override val hasDiscount: Boolean
        get() = price.first != null && (price.discount?.toInt() ?: 0) > 0

    data class Media(
        val preview: String?,
        val photo: List<String>
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Writes preview, then photo; createFromParcel reads them back in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(preview)
            parcel.writeStringList(photo)
        }

        companion object CREATOR : Parcelable.Creator<Media> {
            /**
             * The list from createStringArrayList is force-unwrapped, so photo is never null after
             * reading.
             */
            override fun createFromParcel(parcel: Parcel) =
                Media(
                    parcel.readString(),
                    parcel.createStringArrayList()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<Media?>(size)
        }
    }

    data class DeliveryMethod(
        val articul: String,
        val fromWarehouse: Boolean,
        val text: String,
        val type: GoodsDeliveryMethodVariant
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(articul)
            // Booleans are stored as 1 or 0 and read back as readInt() != 0.
            parcel.writeInt(if (fromWarehouse) 1 else 0)
            parcel.writeString(text)
            // The enum is stored by its constant name and restored with valueOf, which throws
            // IllegalArgumentException if the name no longer exists in GoodsDeliveryMethodVariant.
            parcel.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<DeliveryMethod> {
            /**
             * Copies the response fields one to one and only translates the delivery type between
             * the two enums.
             */
            fun make(original: GoodsDeliveryInformationResponseItemV3) = DeliveryMethod(
                articul = original.articul,
                fromWarehouse = original.fromWarehouse,
                text = original.text,
                type = original.type.toGoodsDeliveryMethod()
            )

            /**
             * Used as an expression, this when must cover every GoodsDeliveryMethods constant, so
             * adding a constant there stops compilation until it is mapped here.
             */
            private fun GoodsDeliveryMethods.toGoodsDeliveryMethod(): GoodsDeliveryMethodVariant = when (this) {
                GoodsDeliveryMethods.ALL_DELIVERY_METHODS -> GoodsDeliveryMethodVariant.ALL_DELIVERY_METHODS
                GoodsDeliveryMethods.DELIVERY_TO_POINT -> GoodsDeliveryMethodVariant.DELIVERY_TO_POINT
                GoodsDeliveryMethods.COURIER_DELIVERY -> GoodsDeliveryMethodVariant.COURIER_DELIVERY
                GoodsDeliveryMethods.DELIVERY_TO_POSTO_FFICE -> GoodsDeliveryMethodVariant.DELIVERY_TO_POST_OFFICE
                GoodsDeliveryMethods.PICKUP -> GoodsDeliveryMethodVariant.PICKUP
            }

            /**
             * Reads in the order written by writeToParcel; the !! calls throw NullPointerException
             * if a string was written as null.
             */
            override fun createFromParcel(parcel: Parcel): DeliveryMethod {
                return DeliveryMethod(
                    articul = parcel.readString()!!,
                    fromWarehouse = parcel.readInt() != 0,
                    text = parcel.readString()!!,
                    type = GoodsDeliveryMethodVariant.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DeliveryMethod?>(size)
        }
    }

    /**
     * A small product always reports NoCount.
     */
    override val itemCount: ItemCount
        get() = ItemCount.NoCount

    override val name: String
        get() = title

    /**
     * Null when colors is null or no colour carries the product's own articul.
     */
    val selectedColor: Product.Color?
        get() = colors?.find { it.articul == articul }

    /**
     * False for both a null and an empty list.
     */
    val hasAvailableSizes: Boolean
        get() = !sizes.isNullOrEmpty()

    fun isDimensionless(): Boolean {
        // The var is copied into a local so the null check smart-casts. Null sizes gives false
        // here, while an empty list gives true, e.g. sizes = [] returns true, but sizes = null
        // returns false.
        val sizes = this.sizes
        return sizes != null && (sizes.isEmpty() || sizes.any { it.isEmpty() })
    }

    override fun toAnalyticItem(chosenSize: String?): AnalyticService.Item {
        // The last breadcrumb supplies the category id and name; quantity is always 1.
        val breadcrumb = breadCrumbs?.lastOrNull()
        return AnalyticService.Item(articul, title, brand?.name, selectedColor?.name, price, chosenSize, 1, breadcrumb?.id, breadcrumb?.name)
    }

    /**
     * Проверяет, соответствует ли переданный id артикулу товара, артикулу какого-то из его цветов или модели (без учёта регистра).
     */

    fun compareWithStringForAddressStorage(targetStr: String): Boolean {
        // Without this early return, an empty target could match an empty model string.
        if (targetStr.isEmpty()) {
            return false
        }
        // Checked separately because articuls contains the own articul only when colors is null,
        // empty or includes it.
        if (articul.lowercase(Locale.getDefault()) == targetStr.lowercase(Locale.getDefault())) {
            return true
        }
        // The return inside the inline forEach leaves the whole function with true.
        articuls.forEach { if (it.lowercase(Locale.getDefault()) == targetStr.lowercase(Locale.getDefault())) return true }
        // A null model compares null with a string and yields false.
        return model?.lowercase(Locale.getDefault()) == targetStr.lowercase(Locale.getDefault())
    }

    /**
     * Returns the first size whose size field equals the argument, or null when sizes is null or
     * nothing matches.
     */
    fun getSize(size: String?): QuickPurchaseSize? {
        return sizes?.find { it.size == size }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articul)
        parcel.writeString(preview)

        // Nullable objects get a presence flag before their own data so the reader knows whether
        // to call the nested creator.
        media?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(title)
        parcel.writeString(label)
        parcel.writeInt(if (withVideo) 1 else 0)
        // Price is non-null, so it is written without a flag and read directly.
        price.writeToParcel(parcel, flags)
        parcel.writeInt(saleCount)

        brand?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // Nullable lists write the flag, then the element count, then each element; the reader
        // uses the count to build the list.
        labels?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { label -> label.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        parcel.writeString(model)

        colors?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { color -> color.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        sizes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { size -> size.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (isNew) 1 else 0)

        rate?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (withDiscount) 1 else 0)
        parcel.writeInt(if (inFavorite) 1 else 0)
        parcel.writeInt(if (inBasket) 1 else 0)
        // hasPendingAnimation is parcelled as well, so a pending animation survives recreation
        // from a parcel.
        parcel.writeInt(if (hasPendingAnimation) 1 else 0)

        fashionLine?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        breadCrumbs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { crumb -> crumb.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        // DeliveryMethod uses its own writeToParcel, matched by DeliveryMethod.CREATOR on the
        // reading side.
        deliveryMethod?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        icons?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { icon -> icon.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ProductSmall> {
        /**
         * Arguments are positional in constructor order and each read advances the parcel, so this
         * sequence must mirror writeToParcel exactly. For labels written as null, the single 0
         * flag is read, null is passed, and no size is consumed.
         */
        override fun createFromParcel(parcel: Parcel): ProductSmall {
            return ProductSmall(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                Price.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Product.Label>().createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Product.Color>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { QuickPurchaseSize.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<DetailedProductInfo.Rate>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<DetailedProductInfo.FashionLine>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { Breadcrumb.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else DeliveryMethod.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Product.IconItem>().createFromParcel(parcel) }
            )
        }

        /**
         * Supplies an array of nulls of the requested length, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<ProductSmall?> = arrayOfNulls(size)
    }
}
