/*
 * Builds InstallIdProvider objects for Dagger from a SharedPreferences instance: create() wraps
 * the preferences Provider, and each get() resolves it and passes the result to newInstance, which
 * calls the constructor.
 */
package ru.vellanix.streamshopping.stream.model.installid;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallIdProvider_Factory implements Factory<InstallIdProvider> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InstallIdProvider_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InstallIdProvider get() {
    // Preferences are resolved only here, so the factory itself can be created before any
    // SharedPreferences instance is asked for.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static InstallIdProvider_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InstallIdProvider_Factory(sharedPreferencesProvider);
  }

  public static InstallIdProvider newInstance(SharedPreferences sharedPreferences) {
    return new InstallIdProvider(sharedPreferences);
  }
}
