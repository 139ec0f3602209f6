/*
 * Pairs a location id with a list of filter menu items.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

import ru.velvovex.android.domain.model.filter.FilterMenuItem

data class FilterPickPointBasketV3Body(val locationId: String, val filters: List<FilterMenuItem>)
