/*
 * Supplies a StreamContract.Presenter through StreamModule.providePresenter, passing a resolved
 * ViewModelStoreOwner together with the StreamPresenter Provider, and null-checks what comes back;
 * each get() repeats the call, so any reuse of a presenter across calls depends on the module
 * method.
 */
package ru.vellanix.streamshopping.stream.screens.stream;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamModule_ProvidePresenterFactory implements
    Factory<StreamContract.Presenter> {
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<StreamPresenter> presenterProvider;

  public StreamModule_ProvidePresenterFactory(
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<StreamPresenter> presenterProvider) {
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StreamContract.Presenter get() {
    // The owner is resolved eagerly, while the presenter provider is passed as is, so a
    // StreamPresenter is only built if the module method calls get() on it.
    return providePresenter(viewModelStoreOwnerProvider.get(), presenterProvider);
  }

  public static StreamModule_ProvidePresenterFactory create(
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<StreamPresenter> presenterProvider) {
    return new StreamModule_ProvidePresenterFactory(viewModelStoreOwnerProvider, presenterProvider);
  }

  public static StreamContract.Presenter providePresenter(
      ViewModelStoreOwner viewModelStoreOwner,
      Provider<StreamPresenter> presenterProvider) {
    return Preconditions.checkNotNullFromProvides(StreamModule.providePresenter(viewModelStoreOwner, presenterProvider));
  }
}
