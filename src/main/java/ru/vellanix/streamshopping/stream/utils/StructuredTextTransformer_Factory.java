/*
 * Supplies Dagger with StructuredTextTransformer objects that need no dependencies, and get builds
 * a fresh transformer on each call.
 */
package ru.vellanix.streamshopping.stream.utils;

import dagger.internal.Factory;

public final class StructuredTextTransformer_Factory implements Factory<StructuredTextTransformer> {
  @Override
  public StructuredTextTransformer get() {
    return newInstance();
  }

  public static StructuredTextTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StructuredTextTransformer newInstance() {
    return new StructuredTextTransformer();
  }

  /**
   * The JVM sets up this holder class only when create first touches it, so the single shared
   * factory is made lazily and thread-safely by class loading.
   */
  private static final class InstanceHolder {
    private static final StructuredTextTransformer_Factory INSTANCE = new StructuredTextTransformer_Factory();
  }
}
