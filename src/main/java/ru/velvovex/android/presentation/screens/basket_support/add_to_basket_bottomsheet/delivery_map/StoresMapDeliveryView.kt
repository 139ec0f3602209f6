/*
 * Defines what the delivery-point map screen can show: the point list, details of the selected
 * point, basket and quick-order progress, and the point-type switcher. These sit on top of the
 * shared map operations. Each method's strategy annotation decides whether a call is kept for a
 * view that attaches later.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.common.base.BaseView
import ru.velvovex.android.presentation.screens.base.BasicMapView

interface StoresMapDeliveryView : BaseView, BasicMapView<PointMapHolder> {

    /**
     * Skipped calls are never stored, so a view that attaches later does not get this list; only
     * the points set through the base map view are kept.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showPointList(stores: List<PointMapHolder>, productInBasket: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showSelectedPoint(
        kariStore: PointMapHolder,
        goodsDeliveryMethod: GoodsDeliveryMethod?,
        product: ProductSmall?,
        selectedSize: String?,
        productInBasket: Boolean,
        isAuthorizedUser: Boolean
    )

    /**
     * One-shot events wait in the queue until a view receives them once, then they are dropped, so
     * navigation and progress changes are not replayed.
     */
    @OneExecution
    fun openBasketScreen()

    @OneExecution
    fun showProgressProductOperation()

    @OneExecution
    fun hideProgressProductOperation()

    @OneExecution
    fun productWasAdded()

    @OneExecution
    fun makeBottomSheetMatchParent(matchParent: Boolean)

    @OneExecution
    fun showRequestForCreateQuickOrder(size: String?, product: ProductSmall, store: KariStore)

    @OneExecution
    fun showProgressCreateQuickOrder()

    @OneExecution
    fun hideProgressCreateQuickOrder()

    /**
     * Only the latest switcher state is kept and replayed to a newly attached view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupPointSwitcher(isVisible: Boolean, selectPoint: StoresMapDeliveryPresenter.PointType)

}
