/*
 * Fills the presenter field of a StreamFragment: injectMembers takes a presenter from the Provider
 * and hands it to injectPresenter, which assigns it.
 */
package ru.vellanix.streamshopping.stream.screens.stream;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamFragment_MembersInjector implements MembersInjector<StreamFragment> {
  private final Provider<StreamContract.Presenter> presenterProvider;

  public StreamFragment_MembersInjector(Provider<StreamContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StreamFragment> create(
      Provider<StreamContract.Presenter> presenterProvider) {
    return new StreamFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StreamFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StreamFragment instance,
      StreamContract.Presenter presenter) {
    // A direct field write needs presenter to be visible within this package; a second injection
    // overwrites the first presenter.
    instance.presenter = presenter;
  }
}
