/*
 * Declares what the videos screen shows, with a replay rule for each command: the too-many warning
 * runs once, and only the latest video list is kept for views that attach later.
 */
package ru.velvovex.android.presentation.screens.attache_content.videos

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.presentation.common.base.BaseView

interface AttachedVideosView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyTooManyVideosAttachAttempt()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showVideos(videos: List<AttachedPhotosPresenter.ReviewVideo>, canAddMore: Boolean)

}
