/*
 * Supplies the chat socket stack: a Moshi instance with the WsMessage adapter factory, the
 * WsMessage adapter built from it, and an OkHttpWsChatRoom that sends and parses messages with
 * that adapter over the injected OkHttpClient.
 */
package ru.vellanix.streamshopping.stream.di.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import ru.vellanix.chat.ChatRoom
import ru.vellanix.chat.OkHttpWsChatRoom
import ru.vellanix.chat.addWsMessageJsonAdapterFactory
import ru.vellanix.chat.WsMessage
import ru.vellanix.streamshopping.stream.config.StreamShopping
import ru.vellanix.streamshopping.stream.config.chat.ChatConfiguration

@Module
internal class ChatModule {

    /**
     * No scope is declared, so each injection of these bindings builds a new instance.
     */
    @Provides
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .addWsMessageJsonAdapterFactory()
            .build()
    }

    @Provides
    fun provideWsMessageAdapter(moshi: Moshi): JsonAdapter<WsMessage> = moshi.adapter(WsMessage::class.java)

    @Provides
    fun provideChatRoom(okHttpClient: OkHttpClient, adapter: JsonAdapter<WsMessage>): ChatRoom {
        return OkHttpWsChatRoom(okHttpClient, adapter)
    }

    /**
     * Read from StreamShopping each time it is injected.
     */
    @Provides
    fun chatConfiguration(): ChatConfiguration = StreamShopping.chatConfiguration

}
