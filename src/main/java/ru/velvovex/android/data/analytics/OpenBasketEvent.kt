/*
 * Basket-button click event that overrides serialize to report article codes, brands and the total
 * sum.
 */
package ru.velvovex.android.data.analytics

data class OpenBasketEvent(
    override val action: String,
    val articles: List<String>,
    val brands: List<String>,
    val totalSum: Float,
    override var values: Map<String, String>? = null
) : ButtonEvent, ValuesEvent {
    override val button: String = "click_basket"
    override val hasCustomSerialization: Boolean = true

    /**
     * The keys are Russian labels, and both lists are joined with commas, so articles ["1","2"]
     * give "1,2" and 99.5f gives "99.5".
     */
    override fun serialize() = mapOf(
        Pair("button", button),
        Pair("Артикулы", articles.joinToString(",")),
        Pair("Бренды", brands.joinToString(",")),
        Pair("Сумма всего", totalSum.toString())
    )
}
