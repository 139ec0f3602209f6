/*
 * Dagger factory for an ItemCounter over an image list.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the counter of a screenshot field's images.
 */
public final class ItemCounterFactory implements Factory {
  public final Provider<List<ImageData>> itemsProvider;

  @SuppressWarnings("unchecked")
  public ItemCounterFactory(Provider itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  @Override
  public Object get() {
    // Each call asks the provider again, so counters share a list only if the provider returns the
    // same one.
    return new ItemCounter(itemsProvider.get());
  }
}
