/*
 * Builds the app's object graph from one Application and hands out per-screen child graphs for the
 * stream screen and the promocode screen. Callers first get a component through
 * factory().create(application), then ask it for a stream or promocode factory, create a child
 * graph with a ViewModelStoreOwner and screen parameters, and finally call inject(fragment) to set
 * the fragment's presenter. Each child graph holds a reference to its parent and reads the
 * parent's provider fields directly, so app-level cached objects such as the HTTP client, device
 * id and analytics are shared by every screen built from one parent. Nothing is built until a
 * provider's get is first called, which happens during inject.
 */
package ru.vellanix.streamshopping.stream.di.components;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelStoreOwner;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.vellanix.chat.ChatRoom;
import ru.vellanix.chat.WsMessage;
import ru.vellanix.streamshopping.stream.analytics.Analytics;
import ru.vellanix.streamshopping.stream.analytics.AnalyticsModule;
import ru.vellanix.streamshopping.stream.analytics.AnalyticsModule_ProvideAnalyticsFactory;
import ru.vellanix.streamshopping.stream.analytics.WebcasterPlaybackStatisticsCollector;
import ru.vellanix.streamshopping.stream.analytics.WebcasterPlaybackStatisticsCollector_Factory;
import ru.vellanix.streamshopping.stream.api.WebcasterApiClient;
import ru.vellanix.streamshopping.stream.api.WebcasterApiClient_Factory;
import ru.vellanix.streamshopping.stream.config.chat.ChatConfiguration;
import ru.vellanix.streamshopping.stream.di.modules.ChatModule;
import ru.vellanix.streamshopping.stream.di.modules.ChatModule_ChatConfigurationFactory;
import ru.vellanix.streamshopping.stream.di.modules.ChatModule_ProvideChatRoomFactory;
import ru.vellanix.streamshopping.stream.di.modules.ChatModule_ProvideMoshiFactory;
import ru.vellanix.streamshopping.stream.di.modules.ChatModule_ProvideWsMessageAdapterFactory;
import ru.vellanix.streamshopping.stream.di.modules.CoreModule_ClipboardManagerFactory;
import ru.vellanix.streamshopping.stream.di.modules.CoreModule_SharedPreferencesFactory;
import ru.vellanix.streamshopping.stream.di.modules.NetworkModule_ProvideHttpClientFactory;
import ru.vellanix.streamshopping.stream.di.modules.NetworkModule_ProvidePahoMqttMessageProviderFactory;
import ru.vellanix.streamshopping.stream.model.deviceId.DeviceIdProvider;
import ru.vellanix.streamshopping.stream.model.deviceId.DeviceIdProvider_Factory;
import ru.vellanix.streamshopping.stream.model.installid.InstallIdProvider;
import ru.vellanix.streamshopping.stream.model.installid.InstallIdProvider_Factory;
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeComponent;
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeContract;
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeFragment;
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeFragment_MembersInjector;
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeModel;
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeModel_Factory;
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeModule_ProvidePresenterFactory;
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeParameters;
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodePresenter;
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodePresenter_Factory;
import ru.vellanix.streamshopping.stream.screens.stream.ChatItemFactory;
import ru.vellanix.streamshopping.stream.screens.stream.ChatItemFactory_Factory;
import ru.vellanix.streamshopping.stream.screens.stream.GoodsItemFactory_Factory;
import ru.vellanix.streamshopping.stream.screens.stream.ServiceInfoHelper_Factory;
import ru.vellanix.streamshopping.stream.screens.stream.StreamComponent;
import ru.vellanix.streamshopping.stream.screens.stream.StreamContract;
import ru.vellanix.streamshopping.stream.screens.stream.StreamFragment;
import ru.vellanix.streamshopping.stream.screens.stream.StreamFragment_MembersInjector;
import ru.vellanix.streamshopping.stream.screens.stream.StreamModel;
import ru.vellanix.streamshopping.stream.screens.stream.StreamModel_Factory;
import ru.vellanix.streamshopping.stream.screens.stream.StreamModule_ProvidePresenterFactory;
import ru.vellanix.streamshopping.stream.screens.stream.StreamMqttHelper;
import ru.vellanix.streamshopping.stream.screens.stream.StreamMqttHelper_Factory;
import ru.vellanix.streamshopping.stream.screens.stream.StreamParameters;
import ru.vellanix.streamshopping.stream.screens.stream.StreamPresenter;
import ru.vellanix.streamshopping.stream.screens.stream.StreamPresenter_Factory;
import ru.vellanix.streamshopping.stream.screens.stream.StreamRouter;
import ru.vellanix.streamshopping.stream.screens.stream.StreamRouter_Factory;
import ru.vellanix.streamshopping.stream.utils.StructuredTextTransformer_Factory;
import ru.vellanix.streamshopping.stream.utils.errors.StreamShoppingErrorHelper;
import ru.vellanix.streamshopping.stream.utils.errors.StreamShoppingErrorHelper_Factory;
import ru.vellanix.streamshopping.stream.videoplayer.exoplayer.ExoVideoPlayer;
import ru.vellanix.streamshopping.stream.videoplayer.exoplayer.ExoVideoPlayer_Factory;

/**
 * The raw (Provider) casts in the initialize methods raise unchecked and rawtypes warnings, which
 * these annotations silence for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Passed to each child factory, which gives child graphs access to this component's provider
  // fields.
  private final DaggerAppComponent appComponent = this;

  // Returns the Application given to the factory on every get; most app-level providers below are
  // built on top of it.
  private Provider<Application> applicationProvider;

  private Provider<ExoVideoPlayer> exoVideoPlayerProvider;

  // Wrapped in DoubleCheck during initialize, so one client is built on first use and then shared
  // by every child graph of this component.
  private Provider<OkHttpClient> provideHttpClientProvider;

  // Not wrapped in DoubleCheck, so this component caches no SharedPreferences instance; only the
  // cached install id provider built on it reads it.
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<InstallIdProvider> installIdProvider;

  private Provider<DeviceIdProvider> deviceIdProvider;

  private Provider<StreamShoppingErrorHelper> streamShoppingErrorHelperProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<ClipboardManager> clipboardManagerProvider;

  // Private, so instances come only from Factory.create; initialize runs here so every provider
  // field is set before the component reaches a caller.
  private DaggerAppComponent(AnalyticsModule analyticsModuleParam, Application applicationParam) {
    initialize(analyticsModuleParam, applicationParam);

  }

  // Each call returns a new Factory, and each create call on it builds a separate graph with its
  // own cached objects.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Assignment order matters: each factory captures the provider value it is passed at call time,
  // so a provider must be assigned before any line that passes it on. For example,
  // installIdProvider needs sharedPreferencesProvider, and deviceIdProvider needs
  // installIdProvider; reordering them would hand a null provider to the factory.
  @SuppressWarnings("unchecked")
  private void initialize(final AnalyticsModule analyticsModuleParam,
      final Application applicationParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.exoVideoPlayerProvider = ExoVideoPlayer_Factory.create((Provider) applicationProvider);
    // DoubleCheck runs the factory on the first get and returns that same client on every later
    // get, with locking for calls from several threads.
    this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create((Provider) applicationProvider));
    this.sharedPreferencesProvider = CoreModule_SharedPreferencesFactory.create((Provider) applicationProvider);
    this.installIdProvider = DoubleCheck.provider(InstallIdProvider_Factory.create(sharedPreferencesProvider));
    // Cached on top of the cached install id provider, so the device id object is created once per
    // component.
    this.deviceIdProvider = DoubleCheck.provider(DeviceIdProvider_Factory.create(installIdProvider));
    this.streamShoppingErrorHelperProvider = StreamShoppingErrorHelper_Factory.create((Provider) applicationProvider);
    // Uses the AnalyticsModule made in Factory.create, and caches its result so every stream
    // presenter from this component gets the same Analytics.
    this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModuleParam, (Provider) applicationProvider));
    this.clipboardManagerProvider = CoreModule_ClipboardManagerFactory.create((Provider) applicationProvider);
  }

  @Override
  public StreamComponent.Factory streamComponent() {
    // A new factory object per call; all the child graphs it creates share this component's cached
    // providers.
    return new StreamComponentFactory(appComponent);
  }

  @Override
  public PromocodeComponent.Factory promocodeComponent() {
    return new PromocodeComponentFactory(appComponent);
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application applicationParam) {
      // Throws NullPointerException for a null Application before any provider is built.
      Preconditions.checkNotNull(applicationParam);
      // The AnalyticsModule is created here with no input from the caller.
      return new DaggerAppComponent(new AnalyticsModule(), applicationParam);
    }
  }

  private static final class StreamComponentFactory implements StreamComponent.Factory {
    private final DaggerAppComponent appComponent;

    private StreamComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StreamComponent create(ViewModelStoreOwner streamFragment,
        StreamParameters streamParameters) {
      // Both arguments are checked before the child graph is built; a null fails here with
      // NullPointerException instead of later during injection.
      Preconditions.checkNotNull(streamFragment);
      Preconditions.checkNotNull(streamParameters);
      // Each stream child graph gets its own ChatModule instance, so the chat providers of two
      // stream screens never use the same module object.
      return new StreamComponentImpl(appComponent, new ChatModule(), streamFragment, streamParameters);
    }
  }

  private static final class PromocodeComponentFactory implements PromocodeComponent.Factory {
    private final DaggerAppComponent appComponent;

    private PromocodeComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PromocodeComponent create(ViewModelStoreOwner promocodeFragment,
        PromocodeParameters promocodeParameters) {
      Preconditions.checkNotNull(promocodeFragment);
      Preconditions.checkNotNull(promocodeParameters);
      return new PromocodeComponentImpl(appComponent, promocodeFragment, promocodeParameters);
    }
  }

  // Child graph for the stream screen, combining the parent's app-level providers with providers
  // for the chat, MQTT, webcaster API, model, router and presenter of one screen.
  private static final class StreamComponentImpl implements StreamComponent {
    private final DaggerAppComponent appComponent;

    private final StreamComponentImpl streamComponentImpl = this;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<JsonAdapter<WsMessage>> provideWsMessageAdapterProvider;

    private Provider<ChatRoom> provideChatRoomProvider;

    private Provider<StreamParameters> streamParametersProvider;

    private Provider<WebcasterApiClient> webcasterApiClientProvider;

    private Provider<ChatConfiguration> chatConfigurationProvider;

    private Provider<StreamMqttHelper> streamMqttHelperProvider;

    private Provider<StreamModel> streamModelProvider;

    private Provider<StreamContract.Model> provideModelProvider;

    private Provider<ChatItemFactory> chatItemFactoryProvider;

    private Provider<StreamRouter> streamRouterProvider;

    private Provider<StreamContract.Router> provideRouterProvider;

    private Provider<WebcasterPlaybackStatisticsCollector> webcasterPlaybackStatisticsCollectorProvider;

    private Provider<StreamPresenter> streamPresenterProvider;

    private Provider<StreamContract.Presenter> providePresenterProvider;

    /**
     * Keeps the parent reference before initialize, because initialize reads the parent's provider
     * fields.
     */
    private StreamComponentImpl(DaggerAppComponent appComponent, ChatModule chatModuleParam,
        ViewModelStoreOwner fragmentParam, StreamParameters streamParametersParam) {
      this.appComponent = appComponent;

      initialize(chatModuleParam, fragmentParam, streamParametersParam);

    }

    /**
     * As in the parent, each provider is assigned after every provider it depends on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChatModule chatModuleParam,
        final ViewModelStoreOwner fragmentParam, final StreamParameters streamParametersParam) {
      this.viewModelStoreOwnerProvider = InstanceFactory.create(fragmentParam);
      this.provideMoshiProvider = ChatModule_ProvideMoshiFactory.create(chatModuleParam);
      // The WebSocket message adapter is built from the Moshi provider assigned on the line
      // before.
      this.provideWsMessageAdapterProvider = ChatModule_ProvideWsMessageAdapterFactory.create(chatModuleParam, provideMoshiProvider);
      // The chat room takes the parent's shared HTTP client and the adapter above.
      this.provideChatRoomProvider = ChatModule_ProvideChatRoomFactory.create(chatModuleParam, appComponent.provideHttpClientProvider, provideWsMessageAdapterProvider);
      this.streamParametersProvider = InstanceFactory.create(streamParametersParam);
      this.webcasterApiClientProvider = WebcasterApiClient_Factory.create(appComponent.provideHttpClientProvider);
      this.chatConfigurationProvider = ChatModule_ChatConfigurationFactory.create(chatModuleParam);
      // The MQTT message provider factory is created inline with no arguments; the helper shares
      // the same Moshi provider as the chat adapter.
      this.streamMqttHelperProvider = StreamMqttHelper_Factory.create(NetworkModule_ProvidePahoMqttMessageProviderFactory.create(), provideMoshiProvider);
      // The model depends on six providers, one of them the parent's cached device id provider.
      this.streamModelProvider = StreamModel_Factory.create(provideChatRoomProvider, streamParametersProvider, webcasterApiClientProvider, chatConfigurationProvider, streamMqttHelperProvider, appComponent.deviceIdProvider);
      // Caching here means the presenter and any other user of provideModelProvider within this
      // child graph get one StreamModel; a new child graph builds a new one.
      this.provideModelProvider = DoubleCheck.provider((Provider) streamModelProvider);
      this.chatItemFactoryProvider = ChatItemFactory_Factory.create(StructuredTextTransformer_Factory.create());
      this.streamRouterProvider = StreamRouter_Factory.create((Provider) appComponent.applicationProvider, streamParametersProvider);
      // The router is cached per child graph in the same way and is built from the parent's
      // Application and this screen's parameters.
      this.provideRouterProvider = DoubleCheck.provider((Provider) streamRouterProvider);
      // Shares the webcaster client provider with the model; that provider is not cached here.
      this.webcasterPlaybackStatisticsCollectorProvider = WebcasterPlaybackStatisticsCollector_Factory.create(webcasterApiClientProvider);
      // Mixes app-level providers (video player, error helper, analytics) with screen-level ones;
      // the factories for goods items and service info are created inline without arguments.
      this.streamPresenterProvider = StreamPresenter_Factory.create((Provider) appComponent.exoVideoPlayerProvider, provideModelProvider, chatItemFactoryProvider, GoodsItemFactory_Factory.create(), (Provider) appComponent.streamShoppingErrorHelperProvider, provideRouterProvider, ServiceInfoHelper_Factory.create(), appComponent.provideAnalyticsProvider, webcasterPlaybackStatisticsCollectorProvider);
      // The presenter comes from a module method that receives the ViewModelStoreOwner and the raw
      // presenter provider, and DoubleCheck makes repeated injections through this child graph
      // receive the same presenter object.
      this.providePresenterProvider = DoubleCheck.provider(StreamModule_ProvidePresenterFactory.create(viewModelStoreOwnerProvider, streamPresenterProvider));
    }

    @Override
    public void inject(StreamFragment streamFragment) {
      injectStreamFragment(streamFragment);
    }

    /**
     * The get call on the presenter provider is what first builds the model, chat room, HTTP
     * client and the rest of the chain; creating the child graph alone builds none of them.
     */
    private StreamFragment injectStreamFragment(StreamFragment instance) {
      StreamFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Child graph for the promocode screen, with a model built from the screen parameters and the
  // parent's clipboard manager.
  private static final class PromocodeComponentImpl implements PromocodeComponent {
    private final DaggerAppComponent appComponent;

    private final PromocodeComponentImpl promocodeComponentImpl = this;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<PromocodeParameters> parametersProvider;

    private Provider<PromocodeModel> promocodeModelProvider;

    private Provider<PromocodeContract.Model> provideModelProvider;

    private Provider<PromocodePresenter> promocodePresenterProvider;

    private Provider<PromocodeContract.Presenter> providePresenterProvider;

    /**
     * Stores the parent first because initialize reads the parent's clipboard manager provider.
     */
    private PromocodeComponentImpl(DaggerAppComponent appComponent,
        ViewModelStoreOwner fragmentParam, PromocodeParameters promocodeParametersParam) {
      this.appComponent = appComponent;

      initialize(fragmentParam, promocodeParametersParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelStoreOwner fragmentParam,
        final PromocodeParameters promocodeParametersParam) {
      this.viewModelStoreOwnerProvider = InstanceFactory.create(fragmentParam);
      this.parametersProvider = InstanceFactory.create(promocodeParametersParam);
      // The parent's clipboard manager provider is not cached, so the model receives whatever that
      // provider returns when the model is built.
      this.promocodeModelProvider = PromocodeModel_Factory.create(parametersProvider, appComponent.clipboardManagerProvider);
      // Cached, so the presenter built below and any later use in this child graph share one
      // PromocodeModel.
      this.provideModelProvider = DoubleCheck.provider((Provider) promocodeModelProvider);
      this.promocodePresenterProvider = PromocodePresenter_Factory.create(provideModelProvider);
      // The presenter is cached per child graph, and the module method also receives the
      // ViewModelStoreOwner passed at creation.
      this.providePresenterProvider = DoubleCheck.provider(PromocodeModule_ProvidePresenterFactory.create(viewModelStoreOwnerProvider, promocodePresenterProvider));
    }

    @Override
    public void inject(PromocodeFragment promocodeFragment) {
      injectPromocodeFragment(promocodeFragment);
    }

    private PromocodeFragment injectPromocodeFragment(PromocodeFragment instance) {
      // The first call here builds the model and presenter; later calls through the same child
      // graph pass the same presenter instance.
      PromocodeFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }
}
