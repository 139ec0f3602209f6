/*
 * Declares the calls the presenter makes on its screen. The strategy annotations decide replay:
 * the highlights list is kept for reattached views, while progress, error and empty signals run
 * once.
 */
package ru.velvovex.android.presentation.screens.highlights

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.network.highlights.HighlightsStoryItem
import ru.velvovex.android.presentation.common.base.BaseView

interface HighlightsView : BaseView {

    @AddToEndSingle
    fun showHighlights(highlightsList: List<HighlightsStoryItem>, isLogin: Boolean)

    @OneExecution
    fun showProgress()

    @OneExecution
    fun hideProgress()

    @OneExecution
    fun errorLoadingHighlights()

    @OneExecution
    fun onEmptyContent()
}
