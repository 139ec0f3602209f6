/*
 * Builds DeviceIdProvider objects for Dagger: get() pulls an InstallIdProvider from the supplied
 * Provider and hands it to the constructor through newInstance, so each get() call yields a new
 * DeviceIdProvider.
 */
package ru.vellanix.streamshopping.stream.model.deviceId;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.vellanix.streamshopping.stream.model.installid.InstallIdProvider;

public final class DeviceIdProvider_Factory implements Factory<DeviceIdProvider> {
  private final Provider<InstallIdProvider> installIdProvider;

  public DeviceIdProvider_Factory(Provider<InstallIdProvider> installIdProvider) {
    this.installIdProvider = installIdProvider;
  }

  @Override
  public DeviceIdProvider get() {
    // The InstallIdProvider is fetched at call time, not when the factory is built, so whatever
    // that provider returns at that moment is used.
    return newInstance(installIdProvider.get());
  }

  public static DeviceIdProvider_Factory create(Provider<InstallIdProvider> installIdProvider) {
    return new DeviceIdProvider_Factory(installIdProvider);
  }

  public static DeviceIdProvider newInstance(InstallIdProvider installIdProvider) {
    return new DeviceIdProvider(installIdProvider);
  }
}
