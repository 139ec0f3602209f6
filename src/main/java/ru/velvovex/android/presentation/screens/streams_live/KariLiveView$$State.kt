/*
 * Implements KariLiveView for Moxy by turning every view call into a command object kept in a
 * queue. Calls arriving while no view is attached are held there and replayed when a view
 * attaches. Each command's strategy decides whether it stays for later re-attaches or is dropped
 * after one run. The presenter only ever talks to this class, never to the views directly.
 */
package ru.velvovex.android.presentation.screens.streams_live

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.vellanix.streamshopping.stream.screens.stream.StreamParameters
import ru.velvovex.android.data.retrofit.response.streams.LiveStream
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

class `KariLiveView$$State`: MvpViewState<KariLiveView>(), KariLiveView {
    /**
     * Every method here follows one pattern. beforeApply records the command by its strategy, and
     * with no view attached the early return leaves it queued for the next attach. Otherwise each
     * attached view runs it, and afterApply lets the strategy drop it, as one-execution commands
     * are.
     */
    override fun showStreamList(streams: List<LiveStream>) {
        ShowStreamListCommand(streams).let { viewCommand ->
            viewCommands.beforeApply(viewCommand)
            if (hasNotView()) {
                return
            }
            // All attached views receive the call, not just one.
            views.forEach { it.showStreamList(streams) }
            viewCommands.afterApply(viewCommand)
        }
    }

    override fun showProgress() {
        ShowProgressCommand().let { viewCommand ->
            viewCommands.beforeApply(viewCommand)
            if (hasNotView()) {
                return
            }
            views.forEach { it.showProgress() }
            viewCommands.afterApply(viewCommand)
        }
    }

    override fun hideProgress() {
        HideProgressCommand().let { viewCommand ->
            viewCommands.beforeApply(viewCommand)
            if (hasNotView()) {
                return
            }
            views.forEach { it.hideProgress() }
            viewCommands.afterApply(viewCommand)
        }
    }

    override fun errLoadingStreams() {
        ErrLoadingStreamsCommand().let { viewCommand ->
            viewCommands.beforeApply(viewCommand)
            if (hasNotView()) {
                return
            }
            views.forEach { it.errLoadingStreams() }
            viewCommands.afterApply(viewCommand)
        }
    }

    override fun requestUserName() {
        RequestUserNameCommand().let { viewCommand ->
            viewCommands.beforeApply(viewCommand)
            if (hasNotView()) {
                return
            }
            views.forEach { it.requestUserName() }
            viewCommands.afterApply(viewCommand)
        }
    }

    override fun openStreamScreen(params: StreamParameters) {
        OpenStreamScreenCommand(params).let { viewCommand ->
            viewCommands.beforeApply(viewCommand)
            if (hasNotView()) {
                return
            }
            views.forEach { it.openStreamScreen(params) }
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Comes from the base page interface rather than from KariLiveView's own methods.
     */
    override fun reportUpdateConditionNotDefined() {
        ReportUpdateConditionNotDefinedCommand().let { viewCommand ->
            viewCommands.beforeApply(viewCommand)
            if (hasNotView()) {
                return
            }
            views.forEach { it.reportUpdateConditionNotDefined() }
            viewCommands.afterApply(viewCommand)
        }
    }

    override fun setBannerState(bannerState: BannerState) {
        SetBannerStateCommand(bannerState).let { viewCommand ->
            viewCommands.beforeApply(viewCommand)
            if (hasNotView()) {
                return
            }
            views.forEach { it.setBannerState(bannerState) }
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * AddToEnd commands stay queued in call order, so a re-attached view replays every list,
     * progress and error call as it happened.
     */
    inner class ShowStreamListCommand(val streams: List<LiveStream>) : ViewCommand<KariLiveView>("showStreamList", AddToEndStrategy::class.java) {
        override fun apply(v: KariLiveView) { v.showStreamList(streams) }
    }

    inner class ShowProgressCommand : ViewCommand<KariLiveView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(v: KariLiveView) { v.showProgress() }
    }

    inner class HideProgressCommand : ViewCommand<KariLiveView>("hideProgress", AddToEndStrategy::class.java) {
        override fun apply(v: KariLiveView) { v.hideProgress() }
    }

    inner class ErrLoadingStreamsCommand : ViewCommand<KariLiveView>("errLoadingStreams", AddToEndStrategy::class.java) {
        override fun apply(v: KariLiveView) { v.errLoadingStreams() }
    }

    /**
     * One-execution commands reach a view once and are then removed, so a re-created view is not
     * asked for a name again.
     */
    inner class RequestUserNameCommand : ViewCommand<KariLiveView>("requestUserName", OneExecutionStateStrategy::class.java) {
        override fun apply(v: KariLiveView) { v.requestUserName() }
    }

    /**
     * A stream screen opens only once per request, not again on re-attach.
     */
    inner class OpenStreamScreenCommand(val params: StreamParameters) : ViewCommand<KariLiveView>("openStreamScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: KariLiveView) { v.openStreamScreen(params) }
    }

    inner class ReportUpdateConditionNotDefinedCommand : ViewCommand<KariLiveView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(v: KariLiveView) { v.reportUpdateConditionNotDefined() }
    }

    /**
     * AddToEndSingle drops any earlier banner command before queuing this one, so only the latest
     * banner state is replayed.
     */
    inner class SetBannerStateCommand(val state: BannerState) : ViewCommand<KariLiveView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(v: KariLiveView) { v.setBannerState(state) }
    }
}
