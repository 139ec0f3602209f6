/*
 * Creates WebcasterPlaybackStatisticsCollector instances for Dagger: get fetches a
 * WebcasterApiClient from the held provider and hands it to newInstance, which calls the
 * collector's constructor, while create wraps a provider into a new factory.
 */
package ru.vellanix.streamshopping.stream.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.vellanix.streamshopping.stream.api.WebcasterApiClient;

public final class WebcasterPlaybackStatisticsCollector_Factory implements Factory<WebcasterPlaybackStatisticsCollector> {
  private final Provider<WebcasterApiClient> apiClientProvider;

  public WebcasterPlaybackStatisticsCollector_Factory(
      Provider<WebcasterApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public WebcasterPlaybackStatisticsCollector get() {
    // The provider is queried on every get and no result is kept, so each call yields a new
    // collector.
    return newInstance(apiClientProvider.get());
  }

  public static WebcasterPlaybackStatisticsCollector_Factory create(
      Provider<WebcasterApiClient> apiClientProvider) {
    return new WebcasterPlaybackStatisticsCollector_Factory(apiClientProvider);
  }

  public static WebcasterPlaybackStatisticsCollector newInstance(WebcasterApiClient apiClient) {
    return new WebcasterPlaybackStatisticsCollector(apiClient);
  }
}
