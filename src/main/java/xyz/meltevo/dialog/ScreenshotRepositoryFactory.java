/*
 * Supplies a new ScreenshotRepository each time get() is called. FeedbackComponentImpl memoizes
 * it, so campaigns and presenters share one repository.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenshotRepositoryFactory implements Factory {
  public final ComponentModule module;

  public ScreenshotRepositoryFactory(ComponentModule module) {
    this.module = module;
  }

  @SuppressWarnings("ProvidesMethodOutsideOfModule")
  @Override
  public Object get() {
    // getClass() throws NullPointerException when the module is null, so a missing module fails
    // before the repository is built.
    module.getClass();
    return Preconditions.checkNotNullFromProvides(new ScreenshotRepository());
  }
}
