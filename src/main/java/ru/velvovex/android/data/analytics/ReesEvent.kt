/*
 * Defines a closed set of analytics event types, each a data class holding one action's payload,
 * so events compare by value and a `when` over them can be exhaustive.
 */
package ru.velvovex.android.data.analytics

sealed class ReesEvent {
    data class ProfileSet(val data: AnalyticService.ProfileData) : ReesEvent()
    data class OpenCart(val items: List<AnalyticService.Item>) : ReesEvent()
    /**
     * Both recommendation fields are nullable, so callers may omit them; this field is spelled
     * recommendationBy, while OpenProduct uses recommendedBy.
     */
    data class AddToBasket(
        val item: AnalyticService.Item,
        val recommendationCode: String?,
        val recommendationBy: String?
    ) : ReesEvent()

    data class RemoveFromBasket(val item: AnalyticService.Item) : ReesEvent()
    data class OpenProduct(
        val articul: String,
        val recommendationCode: String?,
        val recommendedBy: String?
    ) : ReesEvent()

    data class Search(val query: String) : ReesEvent()
    /**
     * These three recommendation events require a non-null code and articul, unlike AddToBasket.
     */
    data class ViewRecommendationProduct(val recommendationCode: String, val articul: String) :
        ReesEvent()

    data class LikeRecommendationProduct(val recommendationCode: String, val articul: String) :
        ReesEvent()

    data class AddedToBasketRecommendationProduct(val recommendationCode: String, val articul: String) :
        ReesEvent()

    data class AddToWishlist(val item: AnalyticService.Item) : ReesEvent()
    /**
     * Carries only the articul, not the full item that AddToWishlist carries.
     */
    data class RemoveFromWishlist(val articul: String) : ReesEvent()
    /**
     * Order totals are Float values, not exact decimals.
     */
    data class OrderCheckout(
        val items: List<AnalyticService.Item>,
        val orderId: String,
        val orderPrice: Float,
        val totalDiscount: Float
    ) : ReesEvent()

    data class ViewCategory(val categoryId: String) : ReesEvent()
    data class ViewAlternativeCategory(val categoryId: String) : ReesEvent()
}
