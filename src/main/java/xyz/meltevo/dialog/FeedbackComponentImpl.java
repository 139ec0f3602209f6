/*
 * Builds and holds the SDK-wide object graph. The constructor stores the application, the settings
 * wrapper and fixed SDK identity strings, then calls initialize. initialize creates one provider
 * per binding and wraps most in DoubleCheck, so each yields a single shared instance for this
 * component. Later providers take earlier ones as constructor arguments, so the creation order
 * follows the dependencies. The inject methods copy those shared instances into holders and
 * presenters, the getters expose a few directly, and createDialog hands this component to a
 * DialogComponent so child graphs reuse the same providers.
 */
package xyz.meltevo.dialog;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import feedback.shared.sdk.api.network.entities.Campaign;

import java.util.Map;

import javax.inject.Provider;

public final class FeedbackComponentImpl implements SDKComponent {
  /**
   * Same reference as this; it is passed to child components.
   */
  public final FeedbackComponentImpl self = this;

  public final SdkSettings settings;

  public final Application application;

  public final String sdkName;

  public final String sdkVersion;

  public final String apiBaseUrl;

  public final String productId;

  public Factory settingsFactory;

  public Provider<SdkUrlProvider> sdkUrlProvider;

  public Provider<AnalyticsStore> analyticsStoreProvider;

  public Provider<ApiClient> apiClientProvider;

  public Factory applicationFactory;

  public Provider<Context> contextProvider;

  public Provider<SettingsStore> settingsStoreProvider;

  public Factory tokenFactory;

  public Provider<ContextHolder> contextHolderProvider;

  public Provider<TextStore> textStoreProvider;

  public Provider<Map<String, Campaign>> campaignsProvider;

  public Provider<CampaignRepository> campaignRepositoryProvider;

  public Provider<ScreenshotRepository> screenshotRepositoryProvider;

  public Provider<CampaignStateHolder> campaignStateProvider;

  public Provider<Gson> gsonProvider;

  public Provider<CampaignConfig> configProvider;

  @SuppressWarnings("unchecked")
  public void initialize(ComponentModule moduleParam, Application applicationParam, String tokenParam,
      StateResetter resetterParam, SettingsWrapper wrapperParam) {
    // The settings wrapper goes into one InstanceFactory. That factory is reused for the URL
    // provider, API client, campaign repository, campaign state and config, so all of them see the
    // same settings object.
    Factory localSettingsFactory = this.settingsFactory = InstanceFactory.create(wrapperParam);
    this.sdkUrlProvider = DoubleCheck.provider(new SdkUrlProviderFactory(localSettingsFactory));
    this.analyticsStoreProvider = DoubleCheck.provider(new AnalyticsStoreFactory(moduleParam));
    // A fixed name string, bound as its own factory and passed as ApiClientFactory's third
    // argument.
    Factory nameFactory = InstanceFactory.create("Opinara");
    this.apiClientProvider = DoubleCheck.provider(new ApiClientFactory(settingsFactory, analyticsStoreProvider, nameFactory));
    // The application is kept unwrapped in applicationFactory and, memoized, as contextProvider.
    // Both hand out the same Application object.
    Provider localContextProvider = this.contextProvider = DoubleCheck.provider(this.applicationFactory = InstanceFactory.create(applicationParam));
    // This line must follow the lines that set sdkUrlProvider, apiClientProvider and the context
    // provider. If those fields were still null here, the factory would receive null.
    this.settingsStoreProvider = DoubleCheck.provider(new SettingsStoreFactory(sdkUrlProvider, apiClientProvider, localContextProvider));
    this.tokenFactory = InstanceFactory.create(tokenParam);
    this.contextHolderProvider = DoubleCheck.provider(new ContextHolderFactory(contextProvider));
    this.textStoreProvider = DoubleCheck.provider(new TextStoreFactory(moduleParam));
    Provider localCampaignsProvider = this.campaignsProvider = DoubleCheck.provider(new CampaignsFactory(moduleParam));
    // Takes eight inputs that are all created above. Moving this line earlier would hand null
    // providers to the factory.
    this.campaignRepositoryProvider = DoubleCheck.provider(new CampaignRepositoryFactory(moduleParam, settingsStoreProvider, tokenFactory, apiClientProvider, settingsFactory, contextHolderProvider, textStoreProvider, localCampaignsProvider));
    this.screenshotRepositoryProvider = DoubleCheck.provider(new ScreenshotRepositoryFactory(moduleParam));
    this.campaignStateProvider = DoubleCheck.provider(new CampaignStateHolderFactory(moduleParam, applicationFactory, settingsFactory));
    this.gsonProvider = DoubleCheck.provider(new GsonFactory(moduleParam));
    Factory resetterFactory = InstanceFactory.create(resetterParam);
    // Built last because it reads six providers created above; the resetter is bound only here,
    // for ConfigFactory.
    this.configProvider = DoubleCheck.provider(new ConfigFactory(apiClientProvider, campaignRepositoryProvider, campaignsProvider, textStoreProvider, resetterFactory, screenshotRepositoryProvider, settingsFactory));
  }

  public DialogComponent createDialog() {
    // Passes this component so the dialog graph can read its providers.
    return new DialogComponent(self);
  }

  public void injectGson(GsonHolder gsonHolder) {
    // Stores a Lazy, so Gson is built on its first get(). Because it wraps the memoized
    // gsonProvider, it returns the same instance as getGson().
    gsonHolder.gson = DoubleCheck.lazy(gsonProvider);
  }

  public void injectApplication(ApplicationHolder applicationHolder) {
    applicationHolder.application = application;
  }

  public void injectState(FeedbackPresenter presenter) {
    // Every provider read here is memoized, so repeated injections give each presenter the same
    // shared instances.
    presenter.urlProvider = sdkUrlProvider.get();
    presenter.apiClient = apiClientProvider.get();
    presenter.campaignRepository = campaignRepositoryProvider.get();
    presenter.textStore = textStoreProvider.get();
    presenter.screenshotRepository = screenshotRepositoryProvider.get();
    presenter.analyticsStore = analyticsStoreProvider.get();
    presenter.campaigns = campaignsProvider.get();
  }

  public void injectSettings(SettingsHolder settingsHolder) {
    // A Lazy over the memoized provider; the settings store is built on first use and then shared.
    settingsHolder.settingsStore = DoubleCheck.lazy(settingsStoreProvider);
  }

  public void injectScreenshotState(ScreenshotStateHolder screenshotStateHolder) {
    screenshotStateHolder.campaignState = campaignStateProvider.get();
  }

  public FeedbackComponentImpl(ComponentModule moduleParam, Application applicationParam, String tokenParam,
      StateResetter resetterParam, SettingsWrapper wrapperParam) {
    this.application = applicationParam;
    this.settings = wrapperParam;
    this.sdkName = "OpinaraSDK";
    this.sdkVersion = "2.2.1";
    this.apiBaseUrl = "https://public-api.opinara.example";
    this.productId = "9";
    // Runs after the final fields are set; initialize reads only its parameters and the provider
    // fields it assigns itself.
    initialize(moduleParam, applicationParam, tokenParam, resetterParam, wrapperParam);
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  public Context getContext() {
    return contextProvider.get();
  }

  public String getApiBaseUrl() {
    return apiBaseUrl;
  }

  public String getProductId() {
    return productId;
  }

  public String getSdkVersion() {
    return sdkVersion;
  }

  public SdkSettings getSettings() {
    return settings;
  }
}
