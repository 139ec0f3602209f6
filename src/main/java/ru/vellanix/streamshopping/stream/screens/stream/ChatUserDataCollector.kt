/*
 * Feeds chat user data into the stream model: a non-null value becomes chat authorization data and
 * is then published on chatUserDataFlow, while null values first lead to a user-data request.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

import ru.vellanix.chat.AuthorizationData
import ru.vellanix.streamshopping.stream.config.chat.ChatUserData
import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification

private class ChatUserDataCollector(private val model: StreamModel) :
    FlowCollector<ChatUserData?> {

    /**
     * Set on the first null: that null only requests user data (unless already requested), and
     * each later null publishes data(null) instead.
     */
    private var isDataRequested = false

    override suspend fun emit(value: ChatUserData?) {
        if (value == null) {
            if (!isDataRequested) {
                isDataRequested = true
                if (!model.chatConfiguration.isUserDataRequested()) {
                    model.chatConfiguration.requestUserData()
                }
            } else {
                model.chatUserDataFlow.value = DataNotification.data(null)
            }
        } else {
            model.chatLifecycleHelper.authData =
                AuthorizationData(
                    value.userID,
                    value.name,
                    value.avatarUrl
                )
            model.chatUserDataFlow.value = DataNotification.data(value)
        }
    }
}
