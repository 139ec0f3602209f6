/*
 * Supplies Dagger with StreamShoppingErrorHelper objects. The factory keeps a Context provider,
 * and on each get it asks that provider for a Context and passes it to a new helper.
 */
package ru.vellanix.streamshopping.stream.utils.errors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamShoppingErrorHelper_Factory implements Factory<StreamShoppingErrorHelper> {
  private final Provider<Context> contextProvider;

  public StreamShoppingErrorHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StreamShoppingErrorHelper get() {
    // The provider is queried on every call, so each helper gets whatever Context the provider
    // yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static StreamShoppingErrorHelper_Factory create(Provider<Context> contextProvider) {
    return new StreamShoppingErrorHelper_Factory(contextProvider);
  }

  public static StreamShoppingErrorHelper newInstance(Context context) {
    return new StreamShoppingErrorHelper(context);
  }
}
