/*
 * Pairs a location id with an Int chargeBonuses value; nothing here checks its range.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

data class ChangeChargeBasketBonusesV3Body(
    val locationId: String,
    val chargeBonuses: Int
)
