/*
 * Holds delivery state for one product while its delivery options are shown: the product, chosen
 * size, delivery methods, and two lists of pickup points, kari stores and parcel offices. Points
 * arrive through the put methods and are read back as PointMapHolder lists for the map. clear()
 * resets the session but leaves mainDeliveryMethod and deliveryMethods set.
 */
package ru.velvovex.android.data.storage

import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethodVariant
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.PointMapHolder

class InMemoryDeliveryPoints() {

    var product: ProductSmall? = null
        private set
    var mainDeliveryMethod: GoodsDeliveryMethod? = null
    var selectedSize: String? = null
        private set
    var productInBasket: Boolean = false

    var deliveryMethods: List<GoodsDeliveryMethod>? = null

    private val kariStores = mutableListOf<KariStore>()
    private var parcelOfficePoints = mutableListOf<PvzOffice>()

    var goodsDeliveryMethod: GoodsDeliveryMethod? = null
        private set

    fun putSelectedSize(selectedSize: String?) {
        this.selectedSize = selectedSize
    }

    fun putProduct(productInfo: ProductSmall?) {
        this.product = productInfo
    }

    /**
     * Appends rather than replaces, so calling it again without clear() keeps the earlier stores
     * too; putParcelOfficePoints behaves the same way.
     */
    fun putStores(stores: List<KariStore>) {
        this.kariStores.addAll(stores)
    }

    fun putDeliveryInformation(goodsDeliveryMethod: GoodsDeliveryMethod) {
        this.goodsDeliveryMethod = goodsDeliveryMethod
    }

    fun putParcelOfficePoints(points: List<PvzOffice>) {
        parcelOfficePoints.addAll(points)
    }

    fun isHasKariStores(): Boolean {
        return kariStores.isNotEmpty()
    }

    fun isHasParcelOffices(): Boolean {
        return parcelOfficePoints.isNotEmpty()
    }

    /**
     * Each store is wrapped with the office slot null, and getPointsParcelOffices does the
     * reverse, so every holder built here carries one kind of point.
     */
    fun getPointsKariStores(): List<PointMapHolder> {
        return if (kariStores.isNotEmpty()) {
            kariStores.map {
                PointMapHolder(it, null)
            }
        } else {
            emptyList()
        }
    }

    fun getPointsParcelOffices(): List<PointMapHolder> {
        return if (parcelOfficePoints.isNotEmpty()) {
            parcelOfficePoints.map {
                PointMapHolder(null, it)
            }
        } else {
            emptyList()
        }
    }

    fun clear() {
        product = null
        kariStores.clear()
        goodsDeliveryMethod = null
        parcelOfficePoints.clear()
        selectedSize = null
        productInBasket = false
    }

    /**
     * Takes the first method of type DELIVERY_TO_POINT; gives null when deliveryMethods is unset
     * or has no such method.
     */
    fun getDeliveryDurationForPVZ(): Int? {
        return deliveryMethods?.find { it.type == GoodsDeliveryMethodVariant.DELIVERY_TO_POINT }?.deliveryDuration
    }

}
