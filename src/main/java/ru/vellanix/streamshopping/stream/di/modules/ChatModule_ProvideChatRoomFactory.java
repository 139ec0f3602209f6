/*
 * Builds a ChatRoom by passing an OkHttpClient and a Moshi JsonAdapter for WsMessage, both taken
 * from providers, to ChatModule.provideChatRoom. Each get() fetches both dependencies from their
 * providers again and calls the module again. Whether one ChatRoom is reused depends on the
 * providers and on how the caller scopes this factory.
 */
package ru.vellanix.streamshopping.stream.di.modules;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.vellanix.chat.ChatRoom;
import ru.vellanix.chat.WsMessage;

public final class ChatModule_ProvideChatRoomFactory implements Factory<ChatRoom> {
  private final ChatModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JsonAdapter<WsMessage>> adapterProvider;

  public ChatModule_ProvideChatRoomFactory(ChatModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonAdapter<WsMessage>> adapterProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ChatRoom get() {
    // The client is resolved before the adapter. Both are looked up on every call and never cached
    // in this factory.
    return provideChatRoom(module, okHttpClientProvider.get(), adapterProvider.get());
  }

  public static ChatModule_ProvideChatRoomFactory create(ChatModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonAdapter<WsMessage>> adapterProvider) {
    return new ChatModule_ProvideChatRoomFactory(module, okHttpClientProvider, adapterProvider);
  }

  public static ChatRoom provideChatRoom(ChatModule instance, OkHttpClient okHttpClient,
      JsonAdapter<WsMessage> adapter) {
    // A null room from the module raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRoom(okHttpClient, adapter));
  }
}
