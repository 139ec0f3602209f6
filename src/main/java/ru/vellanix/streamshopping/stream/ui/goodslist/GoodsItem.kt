/*
 * Display data for one goods row; GoodsAdapter matches rows by id alone.
 */
package ru.vellanix.streamshopping.stream.ui.goodslist

internal data class GoodsItem(
    val id: String,
    val title: String,
    val price: String,
    val oldPrice: String?,
    val image: String?
)
