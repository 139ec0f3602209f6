/*
 * Fills the presenter field of a PromocodeFragment: injectMembers takes one presenter from the
 * Provider and stores it through injectPresenter, which can also be called directly with a
 * presenter that is already built.
 */
package ru.vellanix.streamshopping.stream.screens.promocode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromocodeFragment_MembersInjector
    implements MembersInjector<PromocodeFragment> {
  private final Provider<PromocodeContract.Presenter> presenterProvider;

  public PromocodeFragment_MembersInjector(
      Provider<PromocodeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromocodeFragment> create(
      Provider<PromocodeContract.Presenter> presenterProvider) {
    return new PromocodeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PromocodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PromocodeFragment instance,
      PromocodeContract.Presenter presenter) {
    // The field is written directly, so it must stay visible to this package; each call replaces
    // any presenter set before.
    instance.presenter = presenter;
  }
}
