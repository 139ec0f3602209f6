/*
 * The constructor wires every binding at once. The campaign and design become fixed instance
 * factories, and design and theme hold the same object. The activity helper, page view and
 * disposables are wrapped in DoubleCheck, so each is built on the first get and then reused. The
 * pages result is built right away from projectId and the campaign's id and event.
 */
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
  public final Campaign campaign;

  public final DesignTheme design;

  public final DesignTheme theme;

  public final Factory campaignFactory;

  public final Factory designFactory;

  public final Provider<CurrentActivityHelper> currentActivityHelperProvider;

  public final Provider<CampaignPageView> campaignPagesProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  public final Provider<CampaignPagesResult> pagesResultProvider;

  @SuppressWarnings("unchecked")
  public AppModule(Campaign campaign, DesignTheme design, int projectId) {
    this.campaign = campaign;
    this.design = design;
    this.theme = design;
    this.campaignFactory = InstanceFactory.create(campaign);
    this.designFactory = InstanceFactory.create(design);
    // DoubleCheck builds the helper on the first get, and later gets return that same helper for
    // this module.
    this.currentActivityHelperProvider = DoubleCheck.provider(new CurrentActivityHelperFactory(new SdkModule()));
    this.campaignPagesProvider = DoubleCheck.provider(new PagesModuleFactory(new PagesModule(), campaignFactory));
    // One CompositeDisposable is shared by everyone who asks this module for it.
    this.disposablesProvider = DoubleCheck.provider((Provider<CompositeDisposable>) CompositeDisposable::new);
    // Built at construction rather than lazily, so it carries the given projectId from the start.
    this.pagesResultProvider = InstanceFactory.create(
        new CampaignPagesResult(projectId, campaign.getId(), campaign.getEvent()));
  }
}
