/*
 * Translates each app-level ReesEvent into a call on the REES46 SDK. Most events become a
 * TrackEvent with a Params bundle, while ProfileSet goes to REES46.profile instead. report is the
 * single entry point. The private helpers build Params.Item entries from articul, quantity and an
 * optional size, and attach a RecommendedBy source only when a recommendation code is present.
 * getRecommendationType maps a free-form string onto the SDK's recommendation TYPE.
 */
package ru.velvovex.android.data.analytics

import com.evvivio.Params
import com.evvivio.Params.Item.COLUMN
import com.evvivio.Params.Parameter
import com.evvivio.Params.RecommendedBy
import com.evvivio.Params.RecommendedBy.TYPE
import com.evvivio.Params.TrackEvent
import com.rees46.sdk.REES46
import ru.velvovex.android.data.analytics.AnalyticService.Item

class ReesEcommerceService {
    /**
     * Several event kinds share one TrackEvent and differ only in the Params attached: recommended
     * add-to-basket, AddToBasket and OpenCart all report CART, and both view kinds report VIEW.
     */
    fun report(e: ReesEvent) {
        when (e) {
            is ReesEvent.AddedToBasketRecommendationProduct -> REES46.track(
                TrackEvent.CART, Params().apply { e.toReeseRecommendation()?.let { put(it) } }.put(e.toReeseItem())
            )
            is ReesEvent.LikeRecommendationProduct -> REES46.track(
                TrackEvent.WISH, Params().apply { e.toReeseRecommendation()?.let { put(it) } }.put(e.toReeseItem())
            )
            is ReesEvent.ViewRecommendationProduct -> REES46.track(
                TrackEvent.VIEW, Params().apply { e.toReeseRecommendation()?.let { put(it) } }.put(e.toReeseItem())
            )

            is ReesEvent.AddToBasket -> REES46.track(
                TrackEvent.CART, Params()
                    .put(e.item.toReesItem())
                    .apply { if (!e.recommendationCode.isNullOrEmpty()) put(RecommendedBy(getRecommendationType(e.recommendationBy), e.recommendationCode)) }
            )
            is ReesEvent.RemoveFromBasket -> REES46.track(
                TrackEvent.REMOVE_FROM_CART, Params().put(e.item.toReesItem())
            )
            is ReesEvent.AddToWishlist -> REES46.track(
                TrackEvent.WISH, Params().put(e.item.toReesItem())
            )
            is ReesEvent.RemoveFromWishlist -> REES46.track(
                TrackEvent.REMOVE_FROM_WISH, e.articul
            )
            is ReesEvent.OrderCheckout -> REES46.track(
                TrackEvent.PURCHASE, Params().apply {
                    // Each order line is added as its own item before the order-level fields.
                    e.items.forEach { put(it.toReesItem()) }
                    put(Parameter.ORDER_ID, e.orderId)
                    // toInt discards any fractional part, so a price of 199.99 is sent as 199.
                    put(Parameter.ORDER_PRICE, e.orderPrice.toInt())
                    put(Parameter.DISCOUNT, e.totalDiscount.toInt())
                }
            )
            is ReesEvent.ViewCategory -> REES46.track(
                TrackEvent.CATEGORY, Params().put(Parameter.CATEGORY_ID, e.categoryId)
            )
            is ReesEvent.ViewAlternativeCategory -> REES46.track(
                TrackEvent.CATEGORY, Params().put(Parameter.CATEGORY_ID, e.categoryId)
            )
            is ReesEvent.Search -> REES46.track(
                TrackEvent.SEARCH, Params().put(Parameter.SEARCH_QUERY, e.query)
            )
            is ReesEvent.ProfileSet -> REES46.profile(e.data.toReesData())
            is ReesEvent.OpenProduct -> REES46.track(
                TrackEvent.VIEW,
                Params()
                .put(Params.Item(e.articul))
                .apply {
                    // A null or empty code means the view is not attributed to any source, so no
                    // RecommendedBy is added.
                    if (!e.recommendationCode.isNullOrEmpty()) put(RecommendedBy(getRecommendationType(e.recommendedBy), e.recommendationCode))
                }
            )
            is ReesEvent.OpenCart -> REES46.track(
                TrackEvent.CART,
                Params()
                    .put(Parameter.FULL_CART, true)
                    .apply { e.items.forEach { put(it.toReesItem()) } }
            )
        }
    }

    /**
     * Compares the string with each SDK value in turn; null or any unmatched string falls back to
     * RECOMMENDATION.
     */
    private fun getRecommendationType(type: String?): TYPE = when (type) {
        TYPE.INSTANT_SEARCH.getValue() -> TYPE.INSTANT_SEARCH
        TYPE.FULL_SEARCH.getValue() -> TYPE.FULL_SEARCH
        else -> TYPE.RECOMMENDATION
    }

    private fun Item.toReesItem(): Params.Item {
        return Params.Item(articul).apply { 
            set(COLUMN.AMOUNT, quantity)
            // Size is added only when present, while the amount column is always set from
            // quantity.
            size?.let { set(COLUMN.FASHION_SIZE, it) }
        }
    }

    /**
     * Returns null for a null or empty code so the caller's let adds no source. These
     * recommendation-product events always use TYPE.RECOMMENDATION rather than
     * getRecommendationType.
     */
    private fun ReesEvent.ViewRecommendationProduct.toReeseRecommendation(): RecommendedBy? = when {
        recommendationCode.isNullOrEmpty() -> null
        else -> RecommendedBy(TYPE.RECOMMENDATION, recommendationCode)
    }

    /**
     * Only the articul identifies the product here; no amount or size is attached.
     */
    private fun ReesEvent.ViewRecommendationProduct.toReeseItem(): Params.Item = Params.Item(articul)

    private fun ReesEvent.LikeRecommendationProduct.toReeseRecommendation(): RecommendedBy? = when {
        recommendationCode.isNullOrEmpty() -> null
        else -> RecommendedBy(TYPE.RECOMMENDATION, recommendationCode)
    }

    private fun ReesEvent.LikeRecommendationProduct.toReeseItem(): Params.Item = Params.Item(articul)

    private fun ReesEvent.AddedToBasketRecommendationProduct.toReeseRecommendation(): RecommendedBy? = when {
        recommendationCode.isNullOrEmpty() -> null
        else -> RecommendedBy(TYPE.RECOMMENDATION, recommendationCode)
    }

    private fun ReesEvent.AddedToBasketRecommendationProduct.toReeseItem(): Params.Item = Params.Item(articul)

}
