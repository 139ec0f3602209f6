/*
 * Declares what the wheel-of-fortune presenter can ask of its screen: showing or restoring wheel
 * info, progress and error states, recommendation products, promotion text, and sharing a discount
 * link. Every method carries @OneExecution, so each call is delivered once to an attached view.
 */
package ru.velvovex.android.presentation.screens.events.wheel_of_fortune

import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.WheelOfFortuneInfo
import ru.velvovex.android.presentation.common.base.BaseView

interface WheelOfFortuneView : BaseView {

    @OneExecution
    fun shareLinkForDiscount(link: String)

    @OneExecution
    fun putRecommendationProducts(products: List<ProductSmall>)

    @OneExecution
    fun updateRecommendationProduct(position: Int)

    @OneExecution
    fun showWheelOfFortuneInfo(info: WheelOfFortuneInfo)

    @OneExecution
    fun showProgress()

    @OneExecution
    fun hideProgress()

    @OneExecution
    fun errorGettingActionInfo()

    @OneExecution
    fun restoreWheelOfFortuneInfo(info: WheelOfFortuneInfo)

    @OneExecution
    fun showPromotionInfo(info: String)
}
