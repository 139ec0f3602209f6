/*
 * Creates the OkHttpClient through the static NetworkModule.provideHttpClient(Context), with the
 * Context taken from contextProvider on every get(). It is the static-method counterpart of the
 * Companion-based HTTP client factory.
 */
package ru.vellanix.streamshopping.stream.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(contextProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideHttpClient(Context context) {
    // Each call runs the module method again and throws NullPointerException if it yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideHttpClient(context));
  }
}
