/*
 * Hands out the Moshi instance made by ChatModule.provideMoshi(). get() calls the static
 * provideMoshi, which calls the module method every time and rejects a null result with
 * NullPointerException.
 */
package ru.vellanix.streamshopping.stream.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final ChatModule module;

  public ChatModule_ProvideMoshiFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static ChatModule_ProvideMoshiFactory create(ChatModule module) {
    return new ChatModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(ChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
