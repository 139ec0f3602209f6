/*
 * Builds PromocodePresenter objects for Dagger: get() resolves a PromocodeContract.Model and
 * passes it to newInstance, which calls the presenter constructor, so every call gives a new
 * presenter with whatever model the provider returns at that moment.
 */
package ru.vellanix.streamshopping.stream.screens.promocode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromocodePresenter_Factory implements Factory<PromocodePresenter> {
  private final Provider<PromocodeContract.Model> modelProvider;

  public PromocodePresenter_Factory(Provider<PromocodeContract.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public PromocodePresenter get() {
    return newInstance(modelProvider.get());
  }

  public static PromocodePresenter_Factory create(Provider<PromocodeContract.Model> modelProvider) {
    return new PromocodePresenter_Factory(modelProvider);
  }

  public static PromocodePresenter newInstance(PromocodeContract.Model model) {
    return new PromocodePresenter(model);
  }
}
