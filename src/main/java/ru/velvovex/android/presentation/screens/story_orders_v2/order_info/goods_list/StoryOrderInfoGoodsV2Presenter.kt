/*
 * Shows the goods of one stored order and opens a product page when the user picks an item. The
 * order response is fixed at construction, and the update mode is ON_ATTACH_VIEW. configureUpdate
 * returns a lambda that sends that response's positions to the view state. openProduct routes to
 * the product detail screen for the chosen item.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.goods_list

import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseProductItem
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseV2
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter

class StoryOrderInfoGoodsV2Presenter(
    val storyOrderResponse: StoryOrderResponseV2,
    private val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<StoryOrderInfoGoodsV2View>(router, factoryProvider, errorHandler) {

    override val updateMode = UpdateMode.ON_ATTACH_VIEW

    /**
     * The lambda makes no request; it re-sends the positions held since construction, so every run
     * shows the same list.
     */
    override fun configureUpdate(): () -> Unit {
        return {
            viewState.showGoods(storyOrderResponse.positions)
        }
    }

    fun openProduct(item: StoryOrderResponseProductItem) {
        // The detail screen gets a one-element list holding the item's articul, together with the
        // fixed "review" argument.
        router.navigateTo(
            Screens.ProductDetailScreen(
                listOf(item.articul),
                "review"
            )
        )
    }

}
