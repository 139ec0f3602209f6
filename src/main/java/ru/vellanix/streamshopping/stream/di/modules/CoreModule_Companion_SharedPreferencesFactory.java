/*
 * Provides SharedPreferences by calling sharedPreferences(Context) on CoreModule.Companion with a
 * Context resolved from contextProvider. Each get() repeats both the Context lookup and the
 * companion call, so the factory keeps no instance between calls.
 */
package ru.vellanix.streamshopping.stream.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public CoreModule_Companion_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(contextProvider.get());
  }

  public static CoreModule_Companion_SharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_Companion_SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences sharedPreferences(Context context) {
    // Rejects a null SharedPreferences from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.sharedPreferences(context));
  }
}
