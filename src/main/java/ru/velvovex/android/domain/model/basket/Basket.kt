/*
 * Holds one basket snapshot: its products, the delivery options, the chosen delivery method, and
 * lists of product UUIDs grouped by availability. The derived properties turn those UUID lists
 * back into BasketItem objects, most of them through getItemFromUUID. UUIDs that match no product
 * are dropped without notice. Many views also keep or drop items by isChosenForOrder. The
 * method-specific accessors check the type of currentDeliveryMethod, so they give null or empty
 * results unless that method is active. Nothing is cached, so every read rebuilds its result from
 * the fields.
 */
package ru.velvovex.android.domain.model.basket

import com.google.gson.Gson
import com.google.gson.JsonObject

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.model.geoservice.AvailableItem
import ru.velvovex.android.domain.model.geoservice.ClientAddressDeliveryInfo
import ru.velvovex.android.domain.model.geoservice.ParcelOfficeDeliveryInfo
import ru.velvovex.android.domain.model.geoservice.PickupOfficeDeliveryInfo
import ru.velvovex.android.domain.model.geoservice.ProfileAddress

data class Basket(
	val products: List<BasketItem?>?,
	var orderInfo: OrderInfo?,
	val addresses: List<ProfileAddress>?,
	val deliveryMethods: List<DeliveryMethod>?,
	val currentDeliveryMethod: CurrentDeliveryMethod?,
	val notAvailableForChosenMethods: List<String>?,
	val availableStores: PickupOfficeDeliveryInfo?,
	private val deliveryInfo: JsonObject?,
	val itemsByDeliveryPoints: List<DeliveryPoint>?,
	val notAvailableForChosenStores: List<String>?,
	val availableProducts: ArrayList<String>?,
	val availablePickupPoints: ParcelOfficeDeliveryInfo?,
	val toFavoritesProducts: List<String>?,
	val outOfStock: List<String>?,
	val tokensData: TokensData?,
	val step: String?
) {
	data class TokensData(
		val expireInSeconds: Long,
		val tempToken: String
	)

	/**
	 * Follows the order of toFavoritesProducts and uses the last product with each UUID. If a UUID
	 * appears twice in that list, its item is added twice.
	 */
	val toFavoritesProductsList: List<BasketItem>
		get() {
			val list = ArrayList<BasketItem>()
			if (toFavoritesProducts.isNullOrEmpty().not()) {
				toFavoritesProducts?.forEach { productUUID ->
					products?.findLast { product ->
						product?.uuid.equals(productUUID)
					}?.let { list.add(it) }
				}
			}
			return list
		}

	val validProducts: List<BasketItem>
		get() {
			return this.products?.filterNotNull() ?: emptyList()
		}

	fun getItemFromUUID(uuid: String): BasketItem? {
		// When several products share a UUID, the last one wins. Null entries never match, because
		// their safe-call UUID is null.
		return this.products?.findLast {
			it?.uuid == uuid
		}
	}

	val activeDeliveryMethod: DeliveryMethod.Type?
		get() = this.currentDeliveryMethod?.type

	val countProductsAvailableForDeliveryWithSelectedPoint: Int
		get() {
			// Counts every delivery-point item, including items whose UUID matches no product.
			// This count can therefore be larger than the size of
			// productsAvailableForDeliveryWithSelectedPoint.
			var count = 0
			this.itemsByDeliveryPoints?.forEach {
				count += it.items.size
			}

			return count
		}
	val productsAvailableForDeliveryWithSelectedPoint: ArrayList<BasketItem>?
		get() {
			val list = ArrayList<BasketItem>()
			this.itemsByDeliveryPoints?.forEach { deliveryPoints ->
				deliveryPoints.items.forEach { availableItems ->
					getItemFromUUID(availableItems.uuid)?.let { list.add(it) }
				}
			}
			// An empty result is returned as null rather than as an empty list, and the two
			// properties below do the same.
			return if (list.isEmpty()) null else list
		}

	val productsAvailableForDeliveryWithoultSelectedPoint: ArrayList<BasketItem>?
		get() {
			val list = ArrayList<BasketItem>()
			this.availableProducts?.forEach { uuid ->
				getItemFromUUID(uuid)?.let { if (it.isChosenForOrder) list.add(it) }
			}
			return if (list.isEmpty()) null else list
		}

	val productsNotIncludedInOrder: List<BasketItem>?
		get() {
			val list = ArrayList<BasketItem>()

			// Gathers products that are not chosen for the order from two sources. A UUID listed
			// in both availableProducts and notAvailableForChosenStores is added twice.
			this.availableProducts?.forEach { id ->
				getItemFromUUID(id)?.let { product ->
					if (product.isChosenForOrder.not()) {
						list.add(product)
					}
				}
			}

			this.notAvailableForChosenStores?.forEach { id ->
				getItemFromUUID(id)?.let { product ->
					if (product.isChosenForOrder.not()) {
						list.add(product)
					}
				}
			}
			return if (list.isEmpty()) null else list
		}

	val isSelectedProducts: List<BasketItem>?
		get() {
			val list = ArrayList<BasketItem>()

			this.products?.forEach { product ->
				if (product?.isChosenForOrder == true) {
					list.add(product)
				}
			}
			return if (list.isEmpty()) null else list
		}

	val postClientAddressDeliveryInfo: String?
		get() = if (isPostOfficeDelivery && this.itemsByDeliveryPoints.isNullOrEmpty().not()) {
			(this.itemsByDeliveryPoints?.first()?.point?.address)
		} else {
			null
		}

	val courierClientAddressDeliveryInfo: ClientAddressDeliveryInfo?
		get() = if (isCourierDelivery && this.deliveryInfo != null) {
			// Each read creates a new Gson and maps the raw deliveryInfo JSON onto
			// ClientAddressDeliveryInfo again.
			Gson().fromJson(deliveryInfo, ClientAddressDeliveryInfo::class.java)
		} else {
			null
		}

	val parcelOfficeDeliveryInfo: ParcelOfficeDeliveryInfo?
		get() = if (isParcelOfficeDelivery && this.availablePickupPoints != null) {
			this.availablePickupPoints
		} else {
			null
		}

	val selectedParcelOfficeDeliveryInfo: DeliveryPoint?
		get() = if (isParcelOfficeDelivery && this.itemsByDeliveryPoints != null && this.itemsByDeliveryPoints.isNullOrEmpty().not()) {
			this.itemsByDeliveryPoints.first()
		} else {
			null
		}

	val pickupOfficeDeliveryInfo: PickupOfficeDeliveryInfo?
		get() = if (isPickUpPointDelivery && this.availableStores != null) {
			this.availableStores
		} else {
			null
		}

	val selectedPickupOfficeDeliveryInfo: List<DeliveryPoint>?
		get() = if (isPickUpPointDelivery && this.itemsByDeliveryPoints != null) {
			this.itemsByDeliveryPoints
		} else {
			null
		}

	val selectedPickupOffices: List<DeliveryPoint>?
		get() = if (isPickUpPointDelivery && this.itemsByDeliveryPoints != null) {
			this.itemsByDeliveryPoints
		} else {
			null
		}

	fun getItemsForIds(items: List<AvailableItem>): List<BasketItem> {
		val list = ArrayList<BasketItem>()
		items.forEach { availableItem ->
			this.products?.filterNotNull()?.firstOrNull {
				it.uuid == availableItem.uuid
			}?.let { it ->
				list.add(it)
			}
		}
		return list
	}

	fun productsToAnalyticServiceItem(): List<AnalyticService.Item> {
		val list = ArrayList<AnalyticService.Item>()
		this.products?.filterNotNull()?.forEach { product ->
			list.add(product.toAnalyticItem(null))
		}
		return list
	}

	val notAvailableForChosenMethodsItems: List<BasketItem>
		get() {
			val list = ArrayList<BasketItem>()
			this.notAvailableForChosenMethods?.forEach { uuid ->
				getItemFromUUID(uuid)?.let { list.add(it) }
			}
			return list
		}

	val outOfStockItems: List<BasketItem>
		get() {
			val list = ArrayList<BasketItem>()
			this.outOfStock?.forEach { uuid ->
				getItemFromUUID(uuid)?.let { list.add(it) }
			}
			return list
		}

	val notAvailableForChosenStoresItems: List<BasketItem>
		get() {
			val list = ArrayList<BasketItem>()
			this.notAvailableForChosenStores?.forEach { uuid ->
				getItemFromUUID(uuid)?.let {
					// Only products already chosen for the order are kept.
					if (it.isChosenForOrder) {
						list.add(it)
					}
				}
			}
			return list
		}

	val productsBeforeSelectStore: List<BasketItem>
		get() = if (isPickUpPointDelivery) {
			val list = ArrayList<BasketItem>()
			// Filled only while pickup is active and no delivery point exists yet. For example,
			// with availableProducts [a, b] and only a chosen, the result is [a]. Once
			// itemsByDeliveryPoints has entries, the result is empty.
			if (this.itemsByDeliveryPoints.isNullOrEmpty()) {
				this.availableProducts?.forEach { uuid ->
					getItemFromUUID(uuid)?.let {
						if (it.isChosenForOrder) {
							list.add(it)
						}
					}
				}
			}
			list
		} else {
			emptyList()
		}

	/**
	 * When activeDeliveryMethod is null, all four of these checks are false.
	 */
	val isPickUpPointDelivery: Boolean
		get() = activeDeliveryMethod == DeliveryMethod.Type.PICKUP_POINT

	val isParcelOfficeDelivery: Boolean
		get() = activeDeliveryMethod == DeliveryMethod.Type.TO_PARCEL_OFFICE

	val isPostOfficeDelivery: Boolean
		get() = activeDeliveryMethod == DeliveryMethod.Type.POST_OFFICE

	val isCourierDelivery: Boolean
		get() = activeDeliveryMethod == DeliveryMethod.Type.COURIER
}
