/*
 * Declares what the live stream screen must do, with Moxy annotations choosing how each call is
 * queued: list, progress and error calls replay in order on re-attach, while the name prompt and
 * stream opening run once.
 */
package ru.velvovex.android.presentation.screens.streams_live

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution
import ru.vellanix.streamshopping.stream.screens.stream.StreamParameters
import ru.velvovex.android.data.retrofit.response.streams.LiveStream
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface KariLiveView: RefreshablePage {

    @AddToEnd
    fun showStreamList(streams: List<LiveStream>)

    @AddToEnd
    fun showProgress()

    @AddToEnd
    fun hideProgress()

    @AddToEnd
    fun errLoadingStreams()

    @OneExecution
    fun requestUserName()

    @OneExecution
    fun openStreamScreen(params: StreamParameters)
}
