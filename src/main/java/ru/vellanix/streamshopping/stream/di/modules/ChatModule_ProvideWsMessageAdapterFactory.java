/*
 * Produces the WsMessage JsonAdapter that ChatModule builds from a Moshi instance. get() first
 * resolves Moshi through moshiProvider. It then passes Moshi to the static
 * provideWsMessageAdapter, which calls the module and throws NullPointerException if the module
 * returns null.
 */
package ru.vellanix.streamshopping.stream.di.modules;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.vellanix.chat.WsMessage;

public final class ChatModule_ProvideWsMessageAdapterFactory implements Factory<JsonAdapter<WsMessage>> {
  private final ChatModule module;

  /**
   * Resolved on each get(). Whether a single Moshi is shared depends on the provider given to
   * create().
   */
  private final Provider<Moshi> moshiProvider;

  public ChatModule_ProvideWsMessageAdapterFactory(ChatModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<WsMessage> get() {
    return provideWsMessageAdapter(module, moshiProvider.get());
  }

  public static ChatModule_ProvideWsMessageAdapterFactory create(ChatModule module,
      Provider<Moshi> moshiProvider) {
    return new ChatModule_ProvideWsMessageAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<WsMessage> provideWsMessageAdapter(ChatModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideWsMessageAdapter(moshi));
  }
}
