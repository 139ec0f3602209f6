/*
 * Builds GoodsItemFactory objects, which need no dependencies, so one shared factory serves every
 * create() caller while get() still creates a new GoodsItemFactory on each call.
 */
package ru.vellanix.streamshopping.stream.screens.stream;

import dagger.internal.Factory;

public final class GoodsItemFactory_Factory implements Factory<GoodsItemFactory> {
  @Override
  public GoodsItemFactory get() {
    return newInstance();
  }

  public static GoodsItemFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodsItemFactory newInstance() {
    return new GoodsItemFactory();
  }

  /**
   * INSTANCE is created when create() first touches this holder; JVM class initialisation runs
   * once and is thread-safe.
   */
  private static final class InstanceHolder {
    private static final GoodsItemFactory_Factory INSTANCE = new GoodsItemFactory_Factory();
  }
}
