/*
 * Commands sent to the photo screen: the too-many-photos warning is delivered once and not
 * replayed, while only the latest photo list is kept for views that attach later.
 */
package ru.velvovex.android.presentation.screens.attache_content.photos

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.presentation.common.base.BaseView

interface AttachedPhotosView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyTooManyPhotosAttachAttempt()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPhotos(images: List<String>, canAddMore: Boolean)
}
