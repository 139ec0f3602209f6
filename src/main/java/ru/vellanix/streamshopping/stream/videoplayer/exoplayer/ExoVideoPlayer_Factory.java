/*
 * Supplies Dagger with ExoVideoPlayer objects. The factory holds a Context provider, and each get
 * call builds a new player from the Context that provider returns.
 */
package ru.vellanix.streamshopping.stream.videoplayer.exoplayer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoVideoPlayer_Factory implements Factory<ExoVideoPlayer> {
  private final Provider<Context> contextProvider;

  public ExoVideoPlayer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoVideoPlayer get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create and the public constructor do the same thing: both wrap the given provider in a new
   * factory.
   */
  public static ExoVideoPlayer_Factory create(Provider<Context> contextProvider) {
    return new ExoVideoPlayer_Factory(contextProvider);
  }

  public static ExoVideoPlayer newInstance(Context context) {
    return new ExoVideoPlayer(context);
  }
}
