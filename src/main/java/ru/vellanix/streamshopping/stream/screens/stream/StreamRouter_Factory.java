/*
 * Builds StreamRouter objects for Dagger from an Android Context and StreamParameters; get()
 * resolves both and passes them to newInstance, which calls the router constructor, so each call
 * yields a new router.
 */
package ru.vellanix.streamshopping.stream.screens.stream;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamRouter_Factory implements Factory<StreamRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<StreamParameters> parametersProvider;

  public StreamRouter_Factory(Provider<Context> contextProvider,
      Provider<StreamParameters> parametersProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public StreamRouter get() {
    // Context is resolved first, then the parameters, following argument order; the router
    // receives whichever Context instance the provider returns at this moment.
    return newInstance(contextProvider.get(), parametersProvider.get());
  }

  public static StreamRouter_Factory create(Provider<Context> contextProvider,
      Provider<StreamParameters> parametersProvider) {
    return new StreamRouter_Factory(contextProvider, parametersProvider);
  }

  public static StreamRouter newInstance(Context context, StreamParameters parameters) {
    return new StreamRouter(context, parameters);
  }
}
