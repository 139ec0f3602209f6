/*
 * Builds StreamModel objects for Dagger from six dependencies: a ChatRoom, StreamParameters, a
 * WebcasterApiClient, a ChatConfiguration, a StreamMqttHelper and a DeviceIdProvider. The
 * constructor only stores one Provider per dependency; get() resolves all six and passes them to
 * newInstance, which calls the StreamModel constructor, so each call gives a new model. create()
 * is the static way to build the factory itself.
 */
package ru.vellanix.streamshopping.stream.screens.stream;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.vellanix.chat.ChatRoom;
import ru.vellanix.streamshopping.stream.api.WebcasterApiClient;
import ru.vellanix.streamshopping.stream.config.chat.ChatConfiguration;
import ru.vellanix.streamshopping.stream.model.deviceId.DeviceIdProvider;

public final class StreamModel_Factory implements Factory<StreamModel> {
  private final Provider<ChatRoom> chatRoomProvider;

  private final Provider<StreamParameters> streamParametersProvider;

  private final Provider<WebcasterApiClient> webcasterApiClientProvider;

  private final Provider<ChatConfiguration> chatConfigurationProvider;

  private final Provider<StreamMqttHelper> mqttHelperProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  public StreamModel_Factory(Provider<ChatRoom> chatRoomProvider,
      Provider<StreamParameters> streamParametersProvider,
      Provider<WebcasterApiClient> webcasterApiClientProvider,
      Provider<ChatConfiguration> chatConfigurationProvider,
      Provider<StreamMqttHelper> mqttHelperProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    this.chatRoomProvider = chatRoomProvider;
    this.streamParametersProvider = streamParametersProvider;
    this.webcasterApiClientProvider = webcasterApiClientProvider;
    this.chatConfigurationProvider = chatConfigurationProvider;
    this.mqttHelperProvider = mqttHelperProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public StreamModel get() {
    // Arguments are evaluated left to right in the constructor's order, chatRoom first and the
    // device id provider last; if, say, the StreamMqttHelper provider throws, the first four
    // dependencies have already been resolved and no StreamModel is built.
    return newInstance(chatRoomProvider.get(), streamParametersProvider.get(), webcasterApiClientProvider.get(), chatConfigurationProvider.get(), mqttHelperProvider.get(), deviceIdProvider.get());
  }

  public static StreamModel_Factory create(Provider<ChatRoom> chatRoomProvider,
      Provider<StreamParameters> streamParametersProvider,
      Provider<WebcasterApiClient> webcasterApiClientProvider,
      Provider<ChatConfiguration> chatConfigurationProvider,
      Provider<StreamMqttHelper> mqttHelperProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new StreamModel_Factory(chatRoomProvider, streamParametersProvider, webcasterApiClientProvider, chatConfigurationProvider, mqttHelperProvider, deviceIdProvider);
  }

  /**
   * newInstance is the only path in this class to the StreamModel constructor; get() uses it, and
   * it also accepts ready objects directly without any Provider.
   */
  public static StreamModel newInstance(ChatRoom chatRoom, StreamParameters streamParameters,
      WebcasterApiClient webcasterApiClient, ChatConfiguration chatConfiguration,
      StreamMqttHelper mqttHelper, DeviceIdProvider deviceIdProvider) {
    return new StreamModel(chatRoom, streamParameters, webcasterApiClient, chatConfiguration, mqttHelper, deviceIdProvider);
  }
}
