package ru.velvovex.android.data.retrofit.request.basket_v3

/**
 * Property names become JSON keys, so renaming one changes the request.
 */
data class CreateOrderBasketV3Body(
    val locationId: String,
    val ordersHashes: List<String>
)
