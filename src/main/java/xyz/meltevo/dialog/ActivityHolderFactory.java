package xyz.meltevo.dialog;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the activity of a screenshot field, wrapped in an ActivityHolder.
 */
public final class ActivityHolderFactory implements Factory {
  public final Provider<Activity> activityProvider;

  @SuppressWarnings("unchecked")
  public ActivityHolderFactory(Provider activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    // Each call makes a new holder around the activity the provider gives at that moment.
    return new ActivityHolder(activityProvider.get());
  }
}
