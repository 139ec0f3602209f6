/*
 * Converts product cards into goods list items, formatting the price and the optional old price as
 * text with a currency sign. It also maps an item back to its card id by parsing the string id.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import java.math.BigDecimal
import java.text.DecimalFormat
import javax.inject.Inject
import ru.vellanix.streamshopping.stream.model.enity.ProductCard
import ru.vellanix.streamshopping.stream.ui.goodslist.GoodsItem

internal class GoodsItemFactory @Inject constructor() {

    /**
     * At most two fraction digits, no trailing zeros and no grouping, so 1234.50 becomes "1234.5"
     * and 1000 becomes "1000"; the decimal separator follows the default locale.
     */
    private val priceFormatter: DecimalFormat = DecimalFormat().apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 0
        isGroupingUsed = false
    }

    internal fun createItems(productCards: List<ProductCard>): List<GoodsItem> {
        return productCards.map { productCard -> createGoodsItem(productCard) }
    }

    internal fun createGoodsItem(productCard: ProductCard): GoodsItem {
        return GoodsItem(
            id = productCard.id.toString(),
            title = productCard.name,
            price = formatPrice(productCard.price, productCard.currency),
            oldPrice = formatOptionalPrice(productCard.oldPrice, productCard.currency),
            image = productCard.imageUrl
        )
    }

    internal fun productCardId(goodsItem: GoodsItem): Long {
        // Parses the id string made in createGoodsItem; an id that is not numeric throws
        // NumberFormatException.
        return goodsItem.id.toLong()
    }

    private fun formatOptionalPrice(price: BigDecimal?, currency: String): String? {
        // A null or zero old price yields null, which GoodsView hides.
        if (price != null && price.signum() != 0) {
            return formatPrice(price, currency)
        }
        return null
    }

    private fun formatPrice(price: BigDecimal?, currency: String): String {
        // Known currency names map to their signs, and any other value is printed as given; for
        // example, 99.90 with "euro" gives "99.9 €".
        val currencySign: String = when (currency) {
            "ruble" -> "₽"
            "tenge" -> "₸"
            "dollar" -> "$"
            "euro" -> "€"
            else -> currency
        }
        return "${priceFormatter.format(price)} $currencySign"
    }
}
