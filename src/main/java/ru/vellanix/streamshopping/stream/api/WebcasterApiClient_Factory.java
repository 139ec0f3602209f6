/*
 * Creates WebcasterApiClient instances for Dagger by taking an OkHttpClient from the held provider
 * on each get and passing it to the constructor through newInstance; nothing is cached, so every
 * get returns a new client.
 */
package ru.vellanix.streamshopping.stream.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WebcasterApiClient_Factory implements Factory<WebcasterApiClient> {
  private final Provider<OkHttpClient> httpClientProvider;

  public WebcasterApiClient_Factory(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public WebcasterApiClient get() {
    return newInstance(httpClientProvider.get());
  }

  public static WebcasterApiClient_Factory create(Provider<OkHttpClient> httpClientProvider) {
    return new WebcasterApiClient_Factory(httpClientProvider);
  }

  public static WebcasterApiClient newInstance(OkHttpClient httpClient) {
    return new WebcasterApiClient(httpClient);
  }
}
