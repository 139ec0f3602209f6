/*
 * Returns true just for webcaster notifications of type DataNotification.Data, so other kinds are
 * filtered out.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

private suspend fun connectMqttWebcasterDataFilter(notification: DataNotification<WebcasterData>): Boolean =
    notification is DataNotification.Data
