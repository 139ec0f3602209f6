/*
 * PrizeModel holds a prize product as read from the network, with Gson mapping the JSON key
 * "collection" onto fashionLine. It fulfils DetailedProductInfo through media, rate and
 * fashionLine, while promotions lists the point costs that toPrize chooses between.
 */
package ru.velvovex.android.domain.network.prizes

import com.google.gson.annotations.SerializedName
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.Media
import ru.velvovex.android.domain.model.Price
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.TableSizes
import ru.velvovex.android.domain.model.interfaces.DetailedProductInfo

/**
 * The nullable fields (such as promotions, colors and brand) may be null; toPrize turns a null
 * colors into an empty list and passes the others through.
 */
data class PrizeModel(
    val articul: String,
    val title: String,
    val price: Price,
    val promotions: List<PrizePromotionModel>?,
    val colorName: String,
    val colors: List<Product.Color>?,
    val brand: Brand?,
    val tableSizes: TableSizes?,
    val description: String?,
    override val media: Media,
    val guid: String,
    override val rate: DetailedProductInfo.Rate?,
    val saleCount: Int,
    val isNew: Boolean,
    val withDiscount: Boolean,
    val sizes: List<Size>,
    val isCountable: Boolean = true,
    val inFavorite: Boolean = false,
    val barcode: Product.BarcodeModel?,
    val inBasket: Boolean = false,
    val uniqueSizesIds: Map<String, String>?,
    val bonuses: Int?,
    val instalment: Int?,
    @SerializedName("collection")
    override val fashionLine: DetailedProductInfo.FashionLine?,
) : DetailedProductInfo {

    /**
     * One promotion entry: the points this prize costs under the promotion with this id.
     */
    data class PrizePromotionModel(
        val points: Int,
        val promotionId: String
    )
}
