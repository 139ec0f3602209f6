/*
 * Defines a closed set of analytics events, each a data class holding the screen name and the
 * affected item or order details. Because the class is sealed, a `when` over it can cover every
 * variant without an else branch.
 */
package ru.velvovex.android.data.analytics

sealed class YandexEvent {
    data class OpenProduct(val screen: String, val item: AnalyticService.Item) : YandexEvent()
    data class AddToCart(val screen: String, val item: AnalyticService.Item) : YandexEvent()
    data class RemoveFromCart(val screen: String, val item: AnalyticService.Item) : YandexEvent()
    data class OpenScreen(val screen: String) : YandexEvent()
    /**
     * Carries exactly the same fields as Purchase, so only the variant's type tells the two apart.
     */
    data class BeginCheckout(
        val screen: String,
        val orderId: String,
        val userId: String,
        val items: List<AnalyticService.Item>,
        val promocodes: List<String>,
        val sales: List<String>,
    ) : YandexEvent()

    data class Purchase(
        val screen: String,
        val orderId: String,
        val userId: String,
        val items: List<AnalyticService.Item>,
        val promocodes: List<String>,
        val sales: List<String>,
    ) : YandexEvent()

    data class AddToCartPreview(val screen: String, val item: AnalyticService.Item) : YandexEvent()
    /**
     * Of all the variants, this is the only one without a screen field.
     */
    data class SaveClientId(val clientId: String) : YandexEvent()
    data class ShowProductPreview(val screen: String, val item: AnalyticService.Item) : YandexEvent()
}
