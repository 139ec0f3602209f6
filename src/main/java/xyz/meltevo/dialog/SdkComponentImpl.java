/*
 * Builds the campaign-level object graph on top of the SDK component and the app module.
 * initialize binds the success and failure callbacks. It makes a popup dialog and a dialog
 * controller from the same five inputs, combines both into a CampaignDialogWrapper, and builds a
 * CampaignNavigator. Everything is memoized, and injectFeedback copies these shared objects, plus
 * state from the app module and SDK component, into a CampaignPresenter.
 */
package xyz.meltevo.dialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SdkComponentImpl implements FeedbackComponent {
  public final SdkComponentImpl self = this;

  public final FeedbackComponentImpl appComponent;

  public final AppModule appModule;

  public Factory successCallback;

  public Provider<PopupDialogComponent> dialogProvider;

  public Provider<CampaignDialogWrapper> campaignDialogWrapperProvider;

  public Provider<CampaignNavigator> campaignNavigatorProvider;

  @SuppressWarnings("unchecked")
  public void initialize(CampaignModule campaignModuleParam,
      CampaignSuccessCallback successCallbackParam,
      CampaignFailureCallback failureCallbackParam) {
    Factory localSuccessCallback = this.successCallback = InstanceFactory.create(successCallbackParam);
    // The popup dialog and the controller below get the same five inputs; only the factory
    // differs.
    this.dialogProvider = DoubleCheck.provider(new PopupDialogFactory(localSuccessCallback, appModule.currentActivityHelperProvider, appModule.campaignFactory, appComponent.settingsFactory, appModule.designFactory));
    Provider dialogControllerProvider = DoubleCheck.provider(new DialogControllerFactory(successCallback, appModule.currentActivityHelperProvider, appModule.campaignFactory, appComponent.settingsFactory, appModule.designFactory));
    // This needs both providers above, so it must follow them.
    this.campaignDialogWrapperProvider = DoubleCheck.provider(new CampaignDialogWrapperFactory(campaignModuleParam, appModule.campaignFactory, dialogProvider, dialogControllerProvider));
    Factory failureCallback = InstanceFactory.create(failureCallbackParam);
    // The navigator also reads the SDK-wide screenshot repository, so it shares the repository
    // used by the presenters.
    this.campaignNavigatorProvider = DoubleCheck.provider(new CampaignNavigatorFactory(appModule.campaignFactory, appModule.campaignPagesProvider, failureCallback, appModule.disposablesProvider, appModule.currentActivityHelperProvider, appComponent.screenshotRepositoryProvider));
  }

  public void injectFeedback(CampaignPresenter campaignPresenter) {
    campaignPresenter.campaignDialogWrapper = campaignDialogWrapperProvider.get();
    // The campaign is read directly from the app module's field rather than through a provider.
    campaignPresenter.currentCampaign = appModule.campaign;
    campaignPresenter.campaignPages = appModule.campaignPagesProvider.get();
    campaignPresenter.pagesResult = appModule.pagesResultProvider.get();
    campaignPresenter.campaignState = appComponent.campaignStateProvider.get();
    // The navigator is injected under the presenter's transformManager field.
    campaignPresenter.transformManager = campaignNavigatorProvider.get();
  }

  public SdkComponentImpl(FeedbackComponentImpl appComponentParam, AppModule appModuleParam,
      CampaignModule campaignModuleParam, CampaignSuccessCallback successCallbackParam,
      CampaignFailureCallback failureCallbackParam) {
    this.appComponent = appComponentParam;
    // These fields must be set before initialize, which reads appModule and appComponent;
    // FeedbackScreenComponentImpl later reads the dialog wrapper provider created there.
    this.appModule = appModuleParam;
    initialize(campaignModuleParam, successCallbackParam, failureCallbackParam);
  }
}
