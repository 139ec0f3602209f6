/*
 * Has the same two fields as ChangeChargeBasketBonusesV3Body: location id and Int chargeBonuses.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

data class ChangeChargeBonusesV3Body(
    val locationId: String,
    val chargeBonuses: Int
)
