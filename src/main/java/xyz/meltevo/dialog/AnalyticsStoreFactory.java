/*
 * Supplies a new AnalyticsStore each time get() is called. In FeedbackComponentImpl this factory
 * is wrapped in DoubleCheck, so that component holds one store.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsStoreFactory implements Factory {
  public final ComponentModule module;

  public AnalyticsStoreFactory(ComponentModule module) {
    this.module = module;
  }

  @SuppressWarnings("ProvidesMethodOutsideOfModule")
  @Override
  public Object get() {
    // Calling getClass() on a null module throws NullPointerException, so a missing module fails
    // here.
    module.getClass();
    return Preconditions.checkNotNullFromProvides(new AnalyticsStore());
  }
}
