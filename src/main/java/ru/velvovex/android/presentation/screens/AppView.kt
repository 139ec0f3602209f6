package ru.velvovex.android.presentation.screens

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.presentation.common.base.BaseView
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage

/**
 * The app shell (bottom bar, tabs, progress overlay). State that the view must show again after
 * recreation (badge, navbar, progress) is kept; navigation and dialogs run once.
 */
interface AppView : BaseView {
    @OneExecution
    fun showMainHighlights()

    @OneExecution
    fun showTechTime()

    @AddToEndSingle
    fun showProgress()

    @AddToEndSingle
    fun hideProgress()

    @OneExecution
    fun showProduct(product: Product)

    @AddToEndSingle
    fun showBasketBadge(count: Int)

    @OneExecution
    fun showMovedProducts(list: List<BasketItem>)

    @OneExecution
    fun checkInAppUpdate()

    @AddToEndSingle
    fun updateNavbarVisibility(isVisibleOnCurrentScreen: Boolean)

    @OneExecution
    fun resetTabs(exceptProfile: Boolean)

    @OneExecution
    fun showUnRegisteredUserError()

    @OneExecution
    fun showFullScreenImages(pages: List<GalleryPage>, position: Int)

    @OneExecution
    fun showStartScreen()

    @OneExecution
    fun launchDeepLink(deepLink: String?)
}
