/*
 * Forwards the nullable live flag and duration to the presenter's viewer count lookup.
 */
package ru.vellanix.streamshopping.stream.screens.stream

internal class ViewersCountResolver(private val presenter: StreamPresenter) {

    suspend operator fun invoke(isLiveStream: Boolean?, duration: Long?) : Long? {
        return presenter.resolveViewersCount(isLiveStream, duration)
    }
}
