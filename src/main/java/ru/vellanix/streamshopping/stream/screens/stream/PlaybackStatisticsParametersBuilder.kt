/*
 * Wraps the stream model's buildPlaybackStatisticsParameters as a callable object: invoking it
 * with a webcaster notification and a chat user data notification returns the model's parameters.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import ru.vellanix.streamshopping.stream.config.chat.ChatUserData
import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification
import ru.vellanix.streamshopping.stream.model.enity.PlaybackStatisticsParameters

private class PlaybackStatisticsParametersBuilder(private val model: StreamModel) {

    suspend operator fun invoke(
        webcasterData: DataNotification<WebcasterData>,
        chatUserData: DataNotification<ChatUserData?>
    ): PlaybackStatisticsParameters =
        model.buildPlaybackStatisticsParameters(webcasterData, chatUserData)
}
