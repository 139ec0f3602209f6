/*
 * Type of PVZMapResponse.basketItemsByDeliveries, holding one nullable string list per provider.
 */
package ru.velvovex.android.data.retrofit.response

data class ProductForParcelOfficeType(
    val boxberry: List<String>?,
    val cdek: List<String>?,
    val x5: List<String>?,
    val yataxi: List<String>?,
)
