/*
 * Keeps only webcaster notifications that are DataNotification.Data; any other notification kind
 * yields false.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

private suspend fun connectChatWebcasterDataFilter(notification: DataNotification<WebcasterData>): Boolean =
    notification is DataNotification.Data
