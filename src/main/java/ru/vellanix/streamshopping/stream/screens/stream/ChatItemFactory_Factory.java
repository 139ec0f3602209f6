/*
 * Builds ChatItemFactory objects for Dagger, each given the StructuredTextTransformer that its
 * Provider returns when get() runs; create() wraps the provider and newInstance calls the
 * constructor directly.
 */
package ru.vellanix.streamshopping.stream.screens.stream;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.vellanix.streamshopping.stream.utils.StructuredTextTransformer;

public final class ChatItemFactory_Factory implements Factory<ChatItemFactory> {
  private final Provider<StructuredTextTransformer> structuredTextTransformerProvider;

  public ChatItemFactory_Factory(
      Provider<StructuredTextTransformer> structuredTextTransformerProvider) {
    this.structuredTextTransformerProvider = structuredTextTransformerProvider;
  }

  @Override
  public ChatItemFactory get() {
    return newInstance(structuredTextTransformerProvider.get());
  }

  public static ChatItemFactory_Factory create(
      Provider<StructuredTextTransformer> structuredTextTransformerProvider) {
    return new ChatItemFactory_Factory(structuredTextTransformerProvider);
  }

  /**
   * newInstance takes a ready transformer, so it can be called without any Provider; get() is the
   * only place in this class that resolves one.
   */
  public static ChatItemFactory newInstance(
      StructuredTextTransformer structuredTextTransformer) {
    return new ChatItemFactory(structuredTextTransformer);
  }
}
