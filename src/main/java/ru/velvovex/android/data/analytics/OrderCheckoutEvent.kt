/*
 * A basket checkout event that supplies its own serialized key-value map.
 */
package ru.velvovex.android.data.analytics

data class OrderCheckoutEvent(override val action: String, val brands: List<String>, val totalSum: Float, override var values: Map<String, String>? = null) : ScreenEvent, ValuesEvent {
    override val screen = "basket"
    override val hasCustomSerialization = true

    /**
     * Omits action and values; brands [A, B] with totalSum 1.5 yield "A,B" and "1.5".
     */
    override fun serialize(): Map<String, String> {
        return mapOf(
            "screen" to screen,
            "Бренды" to brands.joinToString(","),
            "Сумма всего" to totalSum.toString()
        )
    }
}
