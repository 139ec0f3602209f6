/*
 * Keeps parcel office points, their filters and product previews in memory, plus the selected
 * point and the map centre. Put methods append and clear methods empty each list. Getters return
 * the backing lists themselves, so a later put or clear changes any list already handed out.
 */
package ru.velvovex.android.data.storage

import ru.velvovex.android.data.retrofit.response.ProductForParcelOfficeType
import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.domain.model.filter.FilterMenuItem

class InMemoryParcelOfficeHolder() {

    private val parcelOfficePoints = arrayListOf<PvzOffice>()
    private val parcelOfficeFilters = arrayListOf<FilterMenuItem>()
    private val productPreview = arrayListOf<ProductForPvz>()

    /**
     * Appends without clearing, so repeated calls build up duplicates unless clearPoints is called
     * first.
     */
    fun putPoints(points: List<PvzOffice>) {
        parcelOfficePoints.addAll(points)
    }

    fun clearPoints() {
        parcelOfficePoints.clear()
    }

    fun getPoints(): List<PvzOffice> = parcelOfficePoints

    fun putPointsFilters(points: List<FilterMenuItem>) {
        parcelOfficeFilters.addAll(points)
    }

    fun clearPointsFilters() {
        parcelOfficeFilters.clear()
    }

    fun getPointsFilters(): List<FilterMenuItem> = parcelOfficeFilters

    var selectedParcelOfficePoint: PvzOffice? = null
    var centerMapPosition: MapParams? = null

    /**
     * For each non-null product, collects the aliases of providers whose uuid list contains the
     * product's uuid, in the order X5, CDEK, YANDEX, BOXBERRY. For example, a uuid found only in
     * cdek and boxberry gives [CDEK alias, BOXBERRY alias]. Products without a preview are
     * skipped, and results are appended to earlier ones.
     */
    fun putProductPreview(
        productSmall: List<BasketItem?>?,
        basketItemsByDeliveries: ProductForParcelOfficeType?
    ) {
        productSmall?.forEach { product ->
            val products = arrayListOf<String>()
            // Comparing with == true counts a null provider list as not containing the uuid.
            if (product != null && basketItemsByDeliveries != null && basketItemsByDeliveries.x5?.contains(
                    product.uuid
                ) == true
            ) {
                products.add(PvzOffice.ParcelProviders.X5.alias)
            }
            if (product != null && basketItemsByDeliveries != null && basketItemsByDeliveries.cdek?.contains(
                    product.uuid
                ) == true
            ) {
                products.add(PvzOffice.ParcelProviders.CDEK.alias)
            }
            if (product != null && basketItemsByDeliveries != null && basketItemsByDeliveries.yataxi?.contains(
                    product.uuid
                ) == true
            ) {
                products.add(PvzOffice.ParcelProviders.YANDEX.alias)
            }
            if (product != null && basketItemsByDeliveries != null && basketItemsByDeliveries.boxberry?.contains(
                    product.uuid
                ) == true
            ) {
                products.add(PvzOffice.ParcelProviders.BOXBERRY.alias)
            }
            // A product with a preview but no matching provider is still added, with an empty
            // alias list.
            product?.preview?.let {
                val productPreview = ProductForPvz(
                    it,
                    products
                )
                this.productPreview.add(productPreview)
            }
        }
    }

    fun clearProductPreview() {
        productPreview.clear()
    }

    fun getProductPreview() = productPreview
}
