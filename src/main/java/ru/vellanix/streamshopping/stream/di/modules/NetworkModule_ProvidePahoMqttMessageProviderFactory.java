/*
 * Supplies a PahoMqttMessageProvider by calling the static
 * NetworkModule.providePahoMqttMessageProvider(). It needs no inputs and therefore holds no state.
 */
package ru.vellanix.streamshopping.stream.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.vellanix.streamshopping.stream.model.mqtt.PahoMqttMessageProvider;

public final class NetworkModule_ProvidePahoMqttMessageProviderFactory implements Factory<PahoMqttMessageProvider> {
  @Override
  public PahoMqttMessageProvider get() {
    return providePahoMqttMessageProvider();
  }

  public static NetworkModule_ProvidePahoMqttMessageProviderFactory create() {
    // Without arguments every factory would behave identically, so create() returns the single
    // holder-held instance instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static PahoMqttMessageProvider providePahoMqttMessageProvider() {
    // A null provider from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providePahoMqttMessageProvider());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvidePahoMqttMessageProviderFactory INSTANCE = new NetworkModule_ProvidePahoMqttMessageProviderFactory();
  }
}
