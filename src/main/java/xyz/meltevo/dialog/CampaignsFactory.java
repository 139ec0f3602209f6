package xyz.meltevo.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import feedback.shared.sdk.api.network.entities.Campaign;

import java.util.HashMap;

/**
 * Provides the map of loaded campaigns, keyed by the event that starts each one; it starts empty.
 */
public final class CampaignsFactory implements Factory {
  public final ComponentModule module;

  public CampaignsFactory(ComponentModule module) {
    this.module = module;
  }

  @SuppressWarnings("ProvidesMethodOutsideOfModule")
  @Override
  public Object get() {
    // getClass() throws NullPointerException when module is null.
    module.getClass();
    // Each get() returns a new empty map, so two calls never share one.
    return Preconditions.checkNotNullFromProvides(new HashMap<String, Campaign>());
  }
}
