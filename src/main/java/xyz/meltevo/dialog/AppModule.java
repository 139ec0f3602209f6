package xyz.meltevo.dialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import feedback.shared.sdk.api.network.entities.Campaign;
import feedback.shared.sdk.api.network.entities.CampaignPagesResult;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Bindings of one campaign run: the campaign, its design, its page state, the answers collected
 * and the subscriptions to cancel when it ends.
 */
public final class AppModule {
  public final Campaign host;

  public final DesignTheme design;

  public final DesignTheme theme;

  public final Factory contextFactory;

  public final Factory formatterFactory;

  public final Provider<CurrentActivityHelper> currentActivityHelperProvider;

  public final Provider<CampaignPageView> campaignControllerProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  public final Provider<CampaignPagesResult> trackerProvider;

  @SuppressWarnings("unchecked")
  public AppModule(Campaign campaign, DesignTheme design, int projectId) {
    this.host = campaign;
    this.design = design;
    this.theme = design;
    this.contextFactory = InstanceFactory.create(campaign);
    this.formatterFactory = InstanceFactory.create(design);
    this.currentActivityHelperProvider = DoubleCheck.provider(new CurrentActivityHelperFactory(new SdkModule()));
    this.campaignControllerProvider = DoubleCheck.provider(new PagesModuleFactory(new PagesModule(), contextFactory));
    this.disposablesProvider = DoubleCheck.provider((Provider<CompositeDisposable>) CompositeDisposable::new);
    this.trackerProvider = InstanceFactory.create(
        new CampaignPagesResult(projectId, campaign.getId(), campaign.getEvent()));
  }
}
