/*
 * Builds StreamMqttHelper objects for Dagger from a PahoMqttMessageProvider and a Moshi instance:
 * get() resolves both providers in that order and passes them to newInstance, which calls the
 * helper constructor, so every call yields a new helper.
 */
package ru.vellanix.streamshopping.stream.screens.stream;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.vellanix.streamshopping.stream.model.mqtt.PahoMqttMessageProvider;

public final class StreamMqttHelper_Factory implements Factory<StreamMqttHelper> {
  private final Provider<PahoMqttMessageProvider> mqttMessageProvider;

  private final Provider<Moshi> moshiProvider;

  public StreamMqttHelper_Factory(Provider<PahoMqttMessageProvider> mqttMessageProvider,
      Provider<Moshi> moshiProvider) {
    this.mqttMessageProvider = mqttMessageProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public StreamMqttHelper get() {
    return newInstance(mqttMessageProvider.get(), moshiProvider.get());
  }

  public static StreamMqttHelper_Factory create(
      Provider<PahoMqttMessageProvider> mqttMessageProvider, Provider<Moshi> moshiProvider) {
    return new StreamMqttHelper_Factory(mqttMessageProvider, moshiProvider);
  }

  /**
   * Takes ready instances, so the helper can be built without Dagger providers; the Moshi argument
   * is whatever instance the caller supplies.
   */
  public static StreamMqttHelper newInstance(PahoMqttMessageProvider mqttMessageProvider,
      Moshi moshi) {
    return new StreamMqttHelper(mqttMessageProvider, moshi);
  }
}
