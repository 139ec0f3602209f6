/*
 * Moxy view state for the delivery-point map screen, standing between the presenter and its views.
 * Each method wraps its arguments in a command, lets the command's strategy update the saved
 * queue, and then passes the call on. Moxy replays that queue when a view attaches, so the
 * strategies decide what survives: skipped calls are lost, one-shot calls wait until they are
 * delivered once, and add-to-end-single calls keep only their newest arguments. beforeApply always
 * runs before the no-view check, and afterApply runs only after delivery.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod
import ru.velvovex.android.domain.model.store.KariStore

// Records each view call as a command and forwards it to every attached view
class `StoresMapDeliveryView$$State` : MvpViewState<StoresMapDeliveryView>(),
    StoresMapDeliveryView {
    /**
     * Carries the point list and the basket flag; under SkipStrategy it is built but never stored,
     * so it only passes through beforeApply.
     */
    inner class ShowPointListCommand(
        val stores: List<PointMapHolder>,
        val productInBasket: Boolean
    ) :
        ViewCommand<StoresMapDeliveryView>(
            "showPointList",
            SkipStrategy::class.java
        ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.showPointList(stores, productInBasket)
        }
    }

    override fun showPointList(stores: List<PointMapHolder>, productInBasket: Boolean) {
        val command = ShowPointListCommand(stores, productInBasket)
        // Runs before the view check so that a strategy can queue the command even with no view;
        // for this skipped command nothing is queued.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here, and because nothing was queued the point list
        // is lost rather than deferred.
        if (hasNotView()) { return }

        // Calls each view's method directly instead of going through command.apply, with the same
        // arguments the command holds.
        views.forEach {
            it.showPointList(stores, productInBasket)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the selected point together with the product, size and delivery method to show; the
     * nullable ones may be absent.
     */
    inner class ShowSelectedPointCommand(
        val kariStore: PointMapHolder,
        val goodsDeliveryMethod: GoodsDeliveryMethod?,
        val product: ProductSmall?,
        val selectedSize: String?,
        val productInBasket: Boolean,
        val isAuthorizedUser: Boolean
    ) :
        ViewCommand<StoresMapDeliveryView>("showSelectedPoint",
            SkipStrategy::class.java) {
        override fun apply(view: StoresMapDeliveryView) {
            view.showSelectedPoint(
                kariStore,
                goodsDeliveryMethod,
                product,
                selectedSize,
                productInBasket,
                isAuthorizedUser
            )
        }
    }

    override fun showSelectedPoint(
        kariStore: PointMapHolder,
        goodsDeliveryMethod: GoodsDeliveryMethod?,
        product: ProductSmall?,
        selectedSize: String?,
        productInBasket: Boolean,
        isAuthorizedUser: Boolean
    ) {
        val command = ShowSelectedPointCommand(
            kariStore,
            goodsDeliveryMethod,
            product,
            selectedSize,
            productInBasket,
            isAuthorizedUser
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.showSelectedPoint(
                kariStore,
                goodsDeliveryMethod,
                product,
                selectedSize,
                productInBasket,
                isAuthorizedUser
            )
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; the one-execution strategy queues it and removes it once it has been
     * delivered.
     */
    inner class OpenBasketScreenCommand :
        ViewCommand<StoresMapDeliveryView>(
            "openBasketScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.openBasketScreen()
        }
    }

    override fun openBasketScreen() {
        val command = OpenBasketScreenCommand()
        // The command is queued first, so a basket opening requested while no view is attached
        // still happens when the next view attaches.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, and that is what leaves the one-execution command
        // queued for the next view.
        if (hasNotView()) { return }

        views.forEach {
            it.openBasketScreen()
        }

        // For one-execution commands this removes the command after delivery, so reattaching does
        // not open the basket a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Paired with the hide command below; both are one-shot, so their order in the queue matters.
     */
    inner class ShowProgressProductOperationCommand :
        ViewCommand<StoresMapDeliveryView>(
            "showProgressProductOperation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.showProgressProductOperation()
        }
    }

    override fun showProgressProductOperation() {
        val command = ShowProgressProductOperationCommand()
        // Example: show and then hide called while detached leaves both queued in that order, so
        // the next view receives show followed by hide.
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.showProgressProductOperation()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressProductOperationCommand :
        ViewCommand<StoresMapDeliveryView>(
            "hideProgressProductOperation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.hideProgressProductOperation()
        }
    }

    override fun hideProgressProductOperation() {
        val command = HideProgressProductOperationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.hideProgressProductOperation()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Signals a finished add-to-basket once; it is queued while detached and dropped after the
     * first delivery.
     */
    inner class ProductWasAddedCommand :
        ViewCommand<StoresMapDeliveryView>(
            "productWasAdded",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.productWasAdded()
        }
    }

    override fun productWasAdded() {
        val command = ProductWasAddedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.productWasAdded()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries the requested sheet height mode; as a one-shot command, only calls made while no
     * view is attached are replayed, each once and in call order.
     */
    inner class MakeBottomSheetMatchParentCommand(
        val matchParent: Boolean
    ) : ViewCommand<StoresMapDeliveryView>(
        "makeBottomSheetMatchParent",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.makeBottomSheetMatchParent(matchParent)
        }
    }

    override fun makeBottomSheetMatchParent(matchParent: Boolean) {
        val command = MakeBottomSheetMatchParentCommand(matchParent)
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.makeBottomSheetMatchParent(matchParent)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the size, product and store for the quick-order request; the size may be null, the
     * product and store may not.
     */
    inner class ShowRequestForCreateQuickOrderCommand(
        val size: String?,
        val product: ProductSmall,
        val store: KariStore
    ) : ViewCommand<StoresMapDeliveryView>(
        "showRequestForCreateQuickOrder",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.showRequestForCreateQuickOrder(size, product, store)
        }
    }

    override fun showRequestForCreateQuickOrder(
        size: String?,
        product: ProductSmall,
        store: KariStore
    ) {
        val command = ShowRequestForCreateQuickOrderCommand(size, product, store)
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.showRequestForCreateQuickOrder(size, product, store)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress pair for quick-order creation, queued and cleared in the same way as the
     * product-operation pair above.
     */
    inner class ShowProgressCreateQuickOrderCommand :
        ViewCommand<StoresMapDeliveryView>(
            "showProgressCreateQuickOrder",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.showProgressCreateQuickOrder()
        }
    }

    override fun showProgressCreateQuickOrder() {
        val command = ShowProgressCreateQuickOrderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.showProgressCreateQuickOrder()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCreateQuickOrderCommand :
        ViewCommand<StoresMapDeliveryView>(
            "hideProgressCreateQuickOrder",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.hideProgressCreateQuickOrder()
        }
    }

    override fun hideProgressCreateQuickOrder() {
        val command = HideProgressCreateQuickOrderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.hideProgressCreateQuickOrder()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the switcher visibility and the selected point type; add-to-end-single leaves only the
     * newest such command in the queue.
     */
    inner class SetupPointSwitcherCommand(
        val isVisible: Boolean,
        val selectPoint: StoresMapDeliveryPresenter.PointType
    ) : ViewCommand<StoresMapDeliveryView>(
        "setupPointSwitcher",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.setupPointSwitcher(isVisible, selectPoint)
        }
    }

    override fun setupPointSwitcher(isVisible: Boolean, selectPoint: StoresMapDeliveryPresenter.PointType) {
        val command = SetupPointSwitcherCommand(isVisible, selectPoint)
        // Drops any earlier queued switcher command and appends this one, so a new view sees only
        // the latest switcher state.
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.setupPointSwitcher(isVisible, selectPoint)
        }

        // Add-to-end-single has nothing to clean up here, so the command stays queued for later
        // views.
        viewCommands.afterApply(command)
    }

    /**
     * Map position taken from map parameters, with an optional animation duration, as declared by
     * the shared map view.
     */
    inner class SetMapPositionCommand(val params: MapParams, val duration: Float?) :
        ViewCommand<StoresMapDeliveryView>(
            "setMapPosition",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.setMapPosition(params, duration)
        }
    }

    /**
     * Only the newest position from this overload is kept, so a reattached view moves straight to
     * the last requested position.
     */
    override fun setMapPosition(params: MapParams, duration: Float?) {
        val command = SetMapPositionCommand(params, duration)
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.setMapPosition(params, duration)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the skipped point list, the points set here stay in the queue and are restored when a
     * view reattaches.
     */
    inner class SetPointsCommand(
        val points: List<PointMapHolder>
    ) : ViewCommand<StoresMapDeliveryView>(
        "setPoints",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.setPoints(points)
        }
    }

    override fun setPoints(points: List<PointMapHolder>) {
        val command = SetPointsCommand(points)
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.setPoints(points)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the new selection and the previous one, which may be null when nothing was selected
     * before.
     */
    inner class UpdateSelectedPointCommand(
        val selectedPoint: PointMapHolder,
        val lastSelectedPoint: PointMapHolder?
    ) : ViewCommand<StoresMapDeliveryView>(
        "updateSelectedPoint",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.updateSelectedPoint(selectedPoint, lastSelectedPoint)
        }
    }

    override fun updateSelectedPoint(
        selectedPoint: PointMapHolder,
        lastSelectedPoint: PointMapHolder?
    ) {
        // Only the newest selection change is kept, so a reattached view gets the last new and
        // previous pair without the steps in between.
        val command = UpdateSelectedPointCommand(selectedPoint, lastSelectedPoint)
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.updateSelectedPoint(selectedPoint, lastSelectedPoint)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Second setMapPosition overload that takes raw coordinates and zoom settings; it needs its
     * own command class because its arguments differ, although it reports the same method name.
     */
    inner class SetMapPosition1Command(
        val lat: Double,
        val lng: Double,
        val autoZoom: Boolean,
        val userZoom: Float
    ) : ViewCommand<StoresMapDeliveryView>(
        "setMapPosition",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.setMapPosition(lat, lng, autoZoom, userZoom)
        }
    }

    override fun setMapPosition(lat: Double, lng: Double, autoZoom: Boolean, userZoom: Float) {
        val command = SetMapPosition1Command(lat, lng, autoZoom, userZoom)
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.setMapPosition(lat, lng, autoZoom, userZoom)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the latest width and height of the focus area so they can be replayed.
     */
    inner class SetFocusRectCommand(val width: Int, val height: Int) :
        ViewCommand<StoresMapDeliveryView>(
            "setFocusRect",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.setFocusRect(width, height)
        }
    }

    override fun setFocusRect(width: Int, height: Int) {
        val command = SetFocusRectCommand(width, height)
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.setFocusRect(width, height)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Resets the focus area without arguments and is stored under add-to-end-single, like the
     * setter above.
     */
    inner class ResetFocusRectCommand :
        ViewCommand<StoresMapDeliveryView>(
            "resetFocusRect",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: StoresMapDeliveryView) {
            view.resetFocusRect()
        }
    }

    override fun resetFocusRect() {
        val command = ResetFocusRectCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) { return }

        views.forEach {
            it.resetFocusRect()
        }

        viewCommands.afterApply(command)
    }
}
