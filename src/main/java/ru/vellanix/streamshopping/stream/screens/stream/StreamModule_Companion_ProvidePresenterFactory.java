/*
 * Supplies the stream screen's presenter as a StreamContract.Presenter by delegating to
 * StreamModule.Companion.providePresenter with a ViewModelStoreOwner and the StreamPresenter
 * Provider. get() resolves the owner each time but forwards the presenter provider unresolved, so
 * building a StreamPresenter is left to the module method.
 */
package ru.vellanix.streamshopping.stream.screens.stream;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamModule_Companion_ProvidePresenterFactory implements
    Factory<StreamContract.Presenter> {
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<StreamPresenter> presenterProvider;

  public StreamModule_Companion_ProvidePresenterFactory(
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<StreamPresenter> presenterProvider) {
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StreamContract.Presenter get() {
    return providePresenter(viewModelStoreOwnerProvider.get(), presenterProvider);
  }

  public static StreamModule_Companion_ProvidePresenterFactory create(
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<StreamPresenter> presenterProvider) {
    return new StreamModule_Companion_ProvidePresenterFactory(viewModelStoreOwnerProvider, presenterProvider);
  }

  public static StreamContract.Presenter providePresenter(
      ViewModelStoreOwner viewModelStoreOwner,
      Provider<StreamPresenter> presenterProvider) {
    // A null from the module method triggers a NullPointerException here instead of being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(StreamModule.Companion.providePresenter(viewModelStoreOwner, presenterProvider));
  }
}
