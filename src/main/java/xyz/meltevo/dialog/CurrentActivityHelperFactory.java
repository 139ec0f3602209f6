/*
 * Supplies a new CurrentActivityHelper each time get() is called, after checking that the
 * SdkModule is not null.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrentActivityHelperFactory implements Factory {
  public final SdkModule module;

  public CurrentActivityHelperFactory(SdkModule module) {
    this.module = module;
  }

  @SuppressWarnings("ProvidesMethodOutsideOfModule")
  @Override
  public Object get() {
    // getClass() on a null module throws NullPointerException, which turns a missing module into
    // an immediate failure.
    module.getClass();
    return Preconditions.checkNotNullFromProvides(new CurrentActivityHelper());
  }
}
