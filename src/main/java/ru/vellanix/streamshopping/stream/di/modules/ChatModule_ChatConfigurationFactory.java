/*
 * Supplies a ChatConfiguration by calling chatConfiguration() on the held ChatModule. get()
 * delegates to the static chatConfiguration(ChatModule), which callers can also use directly
 * without building a factory.
 */
package ru.vellanix.streamshopping.stream.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.vellanix.streamshopping.stream.config.chat.ChatConfiguration;

public final class ChatModule_ChatConfigurationFactory implements Factory<ChatConfiguration> {
  private final ChatModule module;

  public ChatModule_ChatConfigurationFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatConfiguration get() {
    return chatConfiguration(module);
  }

  public static ChatModule_ChatConfigurationFactory create(ChatModule module) {
    return new ChatModule_ChatConfigurationFactory(module);
  }

  public static ChatConfiguration chatConfiguration(ChatModule instance) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.chatConfiguration());
  }
}
