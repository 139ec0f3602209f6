/*
 * Creates the OkHttpClient by passing a Context from contextProvider to
 * NetworkModule.Companion.provideHttpClient. Every get() resolves the Context and calls the
 * companion method again. Each call therefore yields whatever that method returns, with no caching
 * here.
 */
package ru.vellanix.streamshopping.stream.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideHttpClient(Context context) {
    // A null client from the companion method triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideHttpClient(context));
  }
}
