/*
 * Declares the gallery screen contract: the page list is replayed to re-attached views, while the
 * position and stop-loading calls run only once.
 */
package ru.velvovex.android.presentation.screens.reviews

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.presentation.common.base.BaseView
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage

interface ReviewGalleryView: BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun display(galleryPages: List<GalleryPage>)

    /**
     * Not replayed on re-attach, which is why the presenter re-sends the position itself in
     * attachView.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setGalleryPosition(position: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun stopLoading()
}
