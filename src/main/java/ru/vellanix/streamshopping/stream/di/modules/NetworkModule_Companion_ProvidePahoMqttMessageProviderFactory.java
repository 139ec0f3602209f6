/*
 * Provides the PahoMqttMessageProvider from NetworkModule.Companion. It has no dependencies, so it
 * holds no fields, and one shared factory instance serves every caller.
 */
package ru.vellanix.streamshopping.stream.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.vellanix.streamshopping.stream.model.mqtt.PahoMqttMessageProvider;

public final class NetworkModule_Companion_ProvidePahoMqttMessageProviderFactory implements Factory<PahoMqttMessageProvider> {
  @Override
  public PahoMqttMessageProvider get() {
    return providePahoMqttMessageProvider();
  }

  public static NetworkModule_Companion_ProvidePahoMqttMessageProviderFactory create() {
    // Returns the same factory each time. The instance is built on first use, when the JVM
    // initialises InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static PahoMqttMessageProvider providePahoMqttMessageProvider() {
    // A null provider from the companion method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providePahoMqttMessageProvider());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvidePahoMqttMessageProviderFactory INSTANCE = new NetworkModule_Companion_ProvidePahoMqttMessageProviderFactory();
  }
}
