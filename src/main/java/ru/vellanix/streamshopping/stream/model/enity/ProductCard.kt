/*
 * Value holder whose prices are BigDecimal amounts; description and oldPrice are its only nullable
 * fields.
 */
package ru.vellanix.streamshopping.stream.model.enity

import java.math.BigDecimal

data class ProductCard(
    val id: Long,
    val name: String,
    val description: String?,
    val price: BigDecimal,
    val oldPrice: BigDecimal?,
    val currency: String,
    val shopUrl: String,
    val imageUrl: String,
    val vendorCode: String,
)
