/*
 * Provides SharedPreferences through the static CoreModule.sharedPreferences(Context), reading a
 * Context from contextProvider on each get(). It does the same job as the Companion variant but
 * calls the module's static method directly.
 */
package ru.vellanix.streamshopping.stream.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public CoreModule_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(contextProvider.get());
  }

  public static CoreModule_SharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new CoreModule_SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences sharedPreferences(Context context) {
    // This static helper works without a factory instance. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.sharedPreferences(context));
  }
}
