/*
 * Models a detailed catalogue product as parsed from JSON by Gson, together with the nested types
 * that describe its colors, labels, installment offers and last-pair store availability. Derived
 * properties on Product read the size list to decide which subscription flag applies, pick the
 * current color and flatten size IDs. Conversion methods turn the same data into a ProductSmall
 * for lists, a ReviewProduct for the review flow and an AnalyticService.Item for analytics events.
 * Most fields are immutable, but productsSet and two store flags are var and can be changed after
 * parsing.
 */
package ru.velvovex.android.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.model.interfaces.DetailedProductInfo
import ru.velvovex.android.domain.model.interfaces.InStoreProduct
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.network.kari_store.KariStoreMetroStation

data class Product(
    override val articul: String,
    val title: String,
    val label: String?,
    override val price: Price,
    val colorName: String?,
    override val colors: List<Color>?,
    override val brand: Brand?,
    val tableSizes: TableSizes?,
    val description: String?,
    override val media: Media,
    val bmdFields: List<DetailedProductInfo.BmdField>?,
    val guid: String,
    override val rate: DetailedProductInfo.Rate?,
    val saleCount: Int,
    val isNew: Boolean,
    val withDiscount: Boolean,
    override val sizes: List<Size>,
    val labels: List<Label>?,
    val isCountable: Boolean = true,
    var productsSet: List<ProductSmall>?,
    val inFavorite: Boolean = false,
    val barcode: BarcodeModel?,
    val inBasket: Boolean = false,
    val uniqueSizesIds: Map<String, String>?,
    val bonuses: Int?,
    val productType: String,
    override val breadCrumbs: List<Breadcrumb>?,
    @SerializedName("collection")
    override val fashionLine: DetailedProductInfo.FashionLine?,
    val subscribeForPriceDrop: Boolean?,
    val subscribeForBackInStore: Boolean?,
    val icons: List<IconItem>?,
    val installments: List<InstallmentProduct>?,
    val sameShoeBaseProducts: List<SameShoeBaseProduct>?,
    val lastPair: LastPair?
) : InStoreProduct<Product.Color>, DetailedProductInfo, AnalyticService.UsedAsAnalyticItem {

    /**
     * Fixed at ItemCount.no for every Product; it is not read from the constructor or JSON.
     */
    override val itemCount: ItemCount = ItemCount.no

    // Articuls of all colors, the current one first
    override val articuls: List<String>
        get() = colors
                ?.map { it.articul }
                ?.sortedByDescending { it == articul }
                ?.ifEmpty { listOf(articul) }
                ?: listOf(articul)

    /**
     * Only the first size is checked for the "EMPTY_SIZE" marker, so a list like ["EMPTY_SIZE",
     * "42"] still counts as empty.
     */
    val isEmptySize: Boolean
        get() = sizes.isEmpty() || sizes.first().size == "EMPTY_SIZE"

    /**
     * Non-null only while at least one size has avail set, and a missing server flag then reads as
     * false. If every size has avail == false, the result is null, and isSubscribeForBackInStore
     * applies instead.
     */
    val isSubscribeForPriceDrop: Boolean?
        get() {
            val hasAnyAvailableSize = sizes.any { it.avail }
            return if (hasAnyAvailableSize) subscribeForPriceDrop ?: false
            else null
        }

    /**
     * The mirror of isSubscribeForPriceDrop: it is non-null only when no size is available. At
     * most one of the two properties is ever non-null.
     */
    val isSubscribeForBackInStore: Boolean?
        get() {
            val hasAnyAvailableSize = sizes.any { it.avail }
            return if (!hasAnyAvailableSize) subscribeForBackInStore ?: false
            else null
        }

    /**
     * Only the map's values are kept, and the keys are dropped. Order follows the map's iteration
     * order, and a null map gives an empty list.
     */
    val itemIds: List<String>
        get() = uniqueSizesIds?.values?.toList().orEmpty()

    /**
     * Null when colors is null or when no entry carries the product's own articul.
     */
    val selectedColor: Product.Color?
        get() = colors?.find { it.articul == articul }

    /**
     * The small card keeps only sizes that can be bought right away and reports video when the
     * video media is non-empty.
     */
    fun toProductSmall(): ProductSmall {
        val hasVideo = media.video.isNotEmpty()
        // Uses isAvailable, not the raw avail flag that the subscription properties read, so the
        // two checks may differ.
        val quickPurchaseSizes = sizes.mapNotNull {
            if (it.isAvailable) QuickPurchaseSize(
                it.size,
                it.isOnlyInWarehouse
            ) else null
        }
        // The arguments before fashionLine are positional, so their order must match the
        // ProductSmall constructor exactly. The bare null sits between labels and colors.
        return ProductSmall(
            articul,
            preview,
            ProductSmall.Media(
                preview = media.preview,
                photo = media.photo
            ),
            title,
            label,
            hasVideo,
            price,
            saleCount,
            brand,
            labels,
            null,
            colors,
            quickPurchaseSizes,
            isNew,
            rate,
            withDiscount,
            inFavorite,
            inBasket,
            fashionLine = fashionLine,
            breadCrumbs = breadCrumbs,
            icons = icons
        )
    }

    /**
     * True only when the product is already in the basket and isDimensionless holds.
     */
    val canNotAddMoreOneItem: Boolean
        get() = inBasket && isDimensionless

    override val name: String
        get() = title

    override val preview
        get() = media.preview

    /**
     * The last breadcrumb serves as the category, and the quantity is always 1. Without
     * breadcrumbs, both category fields are null.
     */
    override fun toAnalyticItem(chosenSize: String?): AnalyticService.Item {
        val breadcrumb = breadCrumbs?.lastOrNull()

        return AnalyticService.Item(
            articul,
            name,
            brand?.name,
            selectedColor?.name,
            price,
            chosenSize,
            1,
            breadcrumb?.id,
            breadcrumb?.name
        )
    }

    /**
     * Every size is copied with avail = true, so reviews can name any size. Sorting compares the
     * size strings, so "8" comes after "40".
     */
    fun toReviewProduct(): ReviewProduct = ReviewProduct(
        articul,
        brand,
        title,
        preview,
        price,
        sizes
            .map { sizeModel -> sizeModel.copy(avail = true) }
            .sortedBy { sizeModel -> sizeModel.size },
        colors?.map { color ->
            Review.ProductColor(
                color.articul,
                color.colorId ?: "NULL",
                color.hex,
                color.name
            )
        } ?: emptyList()
    )

    /**
     * Links one barcode string to the size it belongs to.
     */
    @Parcelize
    data class BarcodeModel(
        val barcode: String,
        val size: String
    ) : Parcelable

    /**
     * Reads the JSON key "colorName" into name. preview defaults to null unless set, as
     * SameShoeBaseProduct.toColor does.
     */
    @Parcelize
    data class Color(
        override val colorId: String?,
        override val hex: String?,
        @SerializedName("colorName")
        override val name: String?,
        override val articul: String,
        override val preview: String? = null
    ) : BaseColor, Parcelable

    @Parcelize
    data class IconItem(
        val icon: String,
        val contentLink: String?
    ) : Parcelable

    data class InstallmentProduct(
        val installmentProvider: InstallmentTypes,
        val installmentText: String,
        val text: String,
        val title: String
    )

    /**
     * Gson matches enum constants by name, so these lower-case names must equal the provider
     * strings in the JSON.
     */
    enum class InstallmentTypes {
        finmoll,
        halva,
        yandex
    }

    @Parcelize
    data class Label(
        val name: String,
        val backgroundColor: String,
        val fontColor: String,
        val contentLink: String?
    ) : Parcelable

    data class LastPair(
        val text: String,
        val title: String,
        val discount: Float,
        val price: Float,
        val priceWithDiscount: Float,
        val sizes: List<LastPairSize>,
        val storeInfos: List<LastPairStoreInfo>
    )

    /**
     * Reads the store ID list from the JSON key "stores".
     */
    data class LastPairSize(
        val size: String,
        @SerializedName("stores")
        val storesId: List<String>
    )

    /**
     * storeId comes from "IStoreId" and id from "_id". isFavorite and inBasket are var, so they
     * can be updated in place after parsing.
     */
    data class LastPairStoreInfo(
        @SerializedName("IStoreId")
        val storeId: String,
        @SerializedName("_id")
        val id: String,
        val activity: Store.Activity?,
        var isFavorite: Boolean,
        val name: String,
        val param: ParamsLastPairStoreInfo,
        var inBasket: Boolean?
    )

    data class MetroStationLastPairStoreInfo(
        val distance: String,
        val station: String
    ) {
        /**
         * KariStoreMetroStation takes the station first and the distance second, the reverse of
         * this class's field order.
         */
        fun toKariStoreMetroStation(): KariStoreMetroStation = KariStoreMetroStation(station, distance)
    }

    data class ParamsLastPairStoreInfo(
        val fullAddress: String,
        val isChildrenAssortiment: Boolean,
        val isFranchStore: Boolean,
        val isHyperStore: Boolean,
        val isJevelStore: Boolean,
        val mall: String,
        val metroStations: List<MetroStationLastPairStoreInfo>,
        val storeCategoryType: String,
        val storeKindId: String,
        val storeLocation: String,
        val storeTypeId: String,
        val street: String,
        val timetable: List<Timetable.Item>
    ) {
        /**
         * CHILD_STORE only when isChildrenAssortiment is set; every other store maps to
         * ADULT_STORE.
         */
        val storeType: Store.Type
            get() = if (isChildrenAssortiment) Store.Type.CHILD_STORE else Store.Type.ADULT_STORE
    }

    @Parcelize
    data class SameShoeBaseProduct(
        val articul: String,
        val preview: String
    ) : Parcelable {
        /**
         * Builds a Color that has only articul and preview, with colorId, hex and name left null.
         */
        fun toColor(): Color = Color(null, null, null, articul, preview)
    }
}
