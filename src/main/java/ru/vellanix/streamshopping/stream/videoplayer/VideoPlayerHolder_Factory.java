/*
 * Supplies Dagger with VideoPlayerHolder objects built around a Kotlin Function0 that yields a
 * VideoPlayer. get fetches that function from its provider and hands it to a new holder.
 */
package ru.vellanix.streamshopping.stream.videoplayer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class VideoPlayerHolder_Factory implements Factory<VideoPlayerHolder> {
  private final Provider<Function0<? extends VideoPlayer>> playerFactoryProvider;

  public VideoPlayerHolder_Factory(
      Provider<Function0<? extends VideoPlayer>> playerFactoryProvider) {
    this.playerFactoryProvider = playerFactoryProvider;
  }

  @Override
  public VideoPlayerHolder get() {
    return newInstance(playerFactoryProvider.get());
  }

  public static VideoPlayerHolder_Factory create(
      Provider<Function0<? extends VideoPlayer>> playerFactoryProvider) {
    return new VideoPlayerHolder_Factory(playerFactoryProvider);
  }

  /**
   * The function is passed on without being invoked, so no VideoPlayer is created here.
   */
  public static VideoPlayerHolder newInstance(Function0<? extends VideoPlayer> playerFactory) {
    return new VideoPlayerHolder(playerFactory);
  }
}
