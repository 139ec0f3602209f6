/*
 * Bundles one order's delivery details, hash, priority, products and OrderInfoPreorder totals;
 * only storeData may be null.
 */
package ru.velvovex.android.domain.model.preorder

data class OrderPreorder(
    val deliveryDate: String,
    val deliveryPoint: String,
    val hash: String,
    val orderInfo: OrderInfoPreorder,
    val priority: Int,
    val products: List<ProductPreorder>,
    val storeData: StoreDataPreorder?
)
