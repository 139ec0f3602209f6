/*
 * Hosts the banner slider block: it binds a ViewPager2 to a SliderAdapter, keeps a dot indicator
 * in step, and auto-advances pages with a coroutine job. bind stores a restart lambda built from
 * the first banner's display duration, submits the list, and jumps to the adapter's middle
 * position. Every page selection updates the indicator and restarts the timer, so each advance
 * schedules the next one. A video reaching READY cancels the pending advance, and a video ending
 * moves one page forward. Before bind has run, restartAnimation is null and no timer is started.
 */
package ru.velvovex.android.presentation.screens.main.controllers.slider

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import java.util.concurrent.CancellationException
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.BlockSliderBinding
import ru.velvovex.android.domain.model.AdvertisingPartner
import ru.velvovex.android.domain.model.Banner
import ru.velvovex.android.domain.model.BannersScreenBlock
import ru.velvovex.android.presentation.common.base.saved_state.SavedStateAdapter
import ru.velvovex.android.presentation.screens.main.controllers.MainScrollHandler
import timber.log.Timber

class SliderBlockVH(
    override val containerView: View,
    onBannerPressed: (Banner) -> Unit,
    onAdPressed: (AdvertisingPartner) -> Unit,
    private val analyticService: AnalyticService
    ) : SavedStateAdapter.StatefulViewHolder(containerView), LayoutContainer, MainScrollHandler {

    internal lateinit var blockSlider: BlockSliderBinding
    /**
     * At most one pending advance; every restart cancels the previous job first.
     */
    private var autoFanningJob: Job? = null
    /**
     * Stays null until bind finds a positive display duration, and is cleared by
     * clearAnimationReferences; while null, page changes schedule nothing.
     */
    private var restartAnimation: (() -> Unit)? = null

    init {
        blockSlider = BlockSliderBinding.bind(containerView).also { blockBinding ->
            blockBinding.vpSlider.run {
                adapter = SliderAdapter(onBannerPressed, onAdPressed, ::onVideoBannerEnded, ::onVideoBannerStarted, analyticService)
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // The indicator works in list indices, so the pager position is mapped
                        // through the adapter first.
                        blockSlider.sliderIndicator.setCurrentPosition(
                                (adapter as SliderAdapter).getRealPosition(position))
                        // This call also runs after timer-driven page changes, which is what keeps
                        // the auto-advance chain going.
                        restartAnimation?.invoke()
                    }
                })
            }
        }
    }

    private fun onVideoBannerStarted() {
        stopFanningAnimation()
    }

    private fun onVideoBannerEnded() {
        blockSlider.vpSlider.apply {
            setCurrentItem(currentItem + 1)
        }
    }

    fun bind(block: BannersScreenBlock, animationScope: CoroutineScope) {
        block.items.firstOrNull()?.also {
            // Only the first banner's duration is used. For example, 4000 schedules page changes
            // 4000 ms apart, while null, 0 or a negative value leaves restartAnimation unchanged.
            val interval = it.displayDuration?.takeIf { duration -> duration > 0 } ?: return@also
            val animationDuration = it.animationDuration
            restartAnimation =
                    { restartFanningAnimation(interval, animationScope) }
        }

        (blockSlider.vpSlider.adapter as SliderAdapter).submitList(block.items)
        // Starts at the adapter's middle position without animation. When the current item
        // changes, this fires onPageSelected and so starts the timer.
        blockSlider.vpSlider.setCurrentItem((blockSlider.vpSlider.adapter as SliderAdapter).getMiddlePosition(), false)

        blockSlider.sliderIndicator.setDotCount(block.items.size)
        blockSlider.sliderIndicator.setCurrentPosition(0)
    }

    override fun onSaveInstanceState(state: Bundle) {
        state.run {
            // Saves the raw pager position, and onRestoreInstanceState applies it unchanged.
            putInt(SLIDER_POSITION, blockSlider.vpSlider.currentItem)
        }
    }

    override fun onRestoreInstanceState(state: Bundle) {
        blockSlider.vpSlider.setCurrentItem(state.getInt(SLIDER_POSITION), false)
    }

    fun stopFanningAnimation() {
        autoFanningJob?.cancel()
        autoFanningJob = null
    }

    fun resumeFanningAnimation() {
        restartAnimation?.invoke()
    }

    fun clearAnimationReferences() {
        stopFanningAnimation()
        restartAnimation = null
    }

    private fun restartFanningAnimation(displayDuration: Int, animationScope: CoroutineScope) {
        // Cancelling first keeps a single timer, even when several pages are selected in quick
        // succession.
        autoFanningJob?.cancel()
        try {
            autoFanningJob = animationScope.launch {
                // The duration is treated as milliseconds; the page moves only if the job is not
                // cancelled during this wait.
                delay(displayDuration.toLong())
                blockSlider.vpSlider.apply {
                    setCurrentItem(this.currentItem+1)
                }
            }
        } catch (e: CancellationException) {
            clearAnimationReferences()
        }
    }

    override fun resetScroll() {
        blockSlider.vpSlider.setCurrentItem(0, true)
        blockSlider.sliderIndicator.setCurrentPosition(0)
    }

    /**
     * Runs onLaunch once, after the given milliseconds, on a CountDownTimer ticking every 100 ms
     * with the ticks ignored. Any exception from onLaunch is logged through Timber instead of
     * propagating.
     */
    private fun timerXMSec(timeMulliseconds: Long, onLaunch: () -> Unit) {

        object : CountDownTimer(timeMulliseconds, 100) {

            override fun onFinish() {
                try {
                    onLaunch()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }.start()
    }

    companion object {
        /**
         * Bundle key under which the pager position is saved and restored.
         */
        private const val SLIDER_POSITION = "vpSlider_item"
    }
}
