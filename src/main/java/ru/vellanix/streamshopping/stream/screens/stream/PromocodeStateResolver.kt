/*
 * Wraps the presenter's promocode state lookup in a callable object that takes the promocode
 * notification and a position in milliseconds.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification
import ru.vellanix.streamshopping.stream.model.enity.PromocodeSettings

internal class PromocodeStateResolver(private val presenter: StreamPresenter) {

    suspend operator fun invoke(
        notification: DataNotification<PromocodeSettings>,
        positionMs: Long
    ): PromocodeState {
        return presenter.resolvePromocodeState(notification, positionMs)
    }
}
