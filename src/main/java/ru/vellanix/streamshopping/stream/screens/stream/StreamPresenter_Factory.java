/*
 * Builds StreamPresenter objects for Dagger from nine dependencies: a VideoPlayer, the
 * StreamContract Model and Router, ChatItemFactory, GoodsItemFactory, ErrorHelper,
 * ServiceInfoHelper, Analytics and a WebcasterPlaybackStatisticsCollector. The constructor stores
 * one Provider per dependency without resolving any of them. get() resolves all nine and hands
 * them to newInstance, which calls the StreamPresenter constructor, giving a new presenter on each
 * call.
 */
package ru.vellanix.streamshopping.stream.screens.stream;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.vellanix.streamshopping.stream.analytics.Analytics;
import ru.vellanix.streamshopping.stream.analytics.WebcasterPlaybackStatisticsCollector;
import ru.vellanix.streamshopping.stream.utils.errors.ErrorHelper;
import ru.vellanix.streamshopping.stream.videoplayer.VideoPlayer;

public final class StreamPresenter_Factory implements Factory<StreamPresenter> {
  private final Provider<VideoPlayer> videoPlayerProvider;

  private final Provider<StreamContract.Model> modelProvider;

  private final Provider<ChatItemFactory> chatItemFactoryProvider;

  private final Provider<GoodsItemFactory> goodsItemFactoryProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<StreamContract.Router> routerProvider;

  private final Provider<ServiceInfoHelper> serviceInfoHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<WebcasterPlaybackStatisticsCollector> playbackStatisticsCollectorProvider;

  public StreamPresenter_Factory(Provider<VideoPlayer> videoPlayerProvider,
      Provider<StreamContract.Model> modelProvider,
      Provider<ChatItemFactory> chatItemFactoryProvider,
      Provider<GoodsItemFactory> goodsItemFactoryProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<StreamContract.Router> routerProvider,
      Provider<ServiceInfoHelper> serviceInfoHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WebcasterPlaybackStatisticsCollector> playbackStatisticsCollectorProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
    this.modelProvider = modelProvider;
    this.chatItemFactoryProvider = chatItemFactoryProvider;
    this.goodsItemFactoryProvider = goodsItemFactoryProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.routerProvider = routerProvider;
    this.serviceInfoHelperProvider = serviceInfoHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.playbackStatisticsCollectorProvider = playbackStatisticsCollectorProvider;
  }

  @Override
  public StreamPresenter get() {
    // Providers are resolved left to right in constructor order, VideoPlayer first and the
    // statistics collector last, so a dependency whose creation has side effects runs before those
    // after it; if any provider throws, no presenter is created, though the ones before it have
    // already been resolved.
    return newInstance(videoPlayerProvider.get(), modelProvider.get(), chatItemFactoryProvider.get(), goodsItemFactoryProvider.get(), errorHelperProvider.get(), routerProvider.get(), serviceInfoHelperProvider.get(), analyticsProvider.get(), playbackStatisticsCollectorProvider.get());
  }

  public static StreamPresenter_Factory create(Provider<VideoPlayer> videoPlayerProvider,
      Provider<StreamContract.Model> modelProvider,
      Provider<ChatItemFactory> chatItemFactoryProvider,
      Provider<GoodsItemFactory> goodsItemFactoryProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<StreamContract.Router> routerProvider,
      Provider<ServiceInfoHelper> serviceInfoHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WebcasterPlaybackStatisticsCollector> playbackStatisticsCollectorProvider) {
    return new StreamPresenter_Factory(videoPlayerProvider, modelProvider, chatItemFactoryProvider, goodsItemFactoryProvider, errorHelperProvider, routerProvider, serviceInfoHelperProvider, analyticsProvider, playbackStatisticsCollectorProvider);
  }

  /**
   * newInstance takes already built objects, so a StreamPresenter can be assembled without any
   * Provider; it is the only place in this class that calls the constructor.
   */
  public static StreamPresenter newInstance(VideoPlayer videoPlayer, StreamContract.Model model,
      ChatItemFactory chatItemFactory, GoodsItemFactory goodsItemFactory,
      ErrorHelper errorHelper, StreamContract.Router router,
      ServiceInfoHelper serviceInfoHelper, Analytics analytics,
      WebcasterPlaybackStatisticsCollector playbackStatisticsCollector) {
    return new StreamPresenter(videoPlayer, model, chatItemFactory, goodsItemFactory, errorHelper, router, serviceInfoHelper, analytics, playbackStatisticsCollector);
  }
}
