/*
 * Supplies a new TextStore each time get() is called; FeedbackComponentImpl memoizes it.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextStoreFactory implements Factory {
  public final ComponentModule module;

  public TextStoreFactory(ComponentModule module) {
    this.module = module;
  }

  @SuppressWarnings("ProvidesMethodOutsideOfModule")
  @Override
  public Object get() {
    // getClass() throws NullPointerException when the module is null, so construction fails early.
    module.getClass();
    return Preconditions.checkNotNullFromProvides(new TextStore());
  }
}
