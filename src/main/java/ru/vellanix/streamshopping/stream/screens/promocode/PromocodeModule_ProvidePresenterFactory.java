/*
 * Supplies a PromocodeContract.Presenter by calling PromocodeModule.providePresenter with a
 * ViewModelStoreOwner and the PromocodePresenter Provider itself. Each get() resolves the owner
 * but passes the presenter provider unresolved, leaving it to the module method whether and when
 * to call it; its result is null-checked before return.
 */
package ru.vellanix.streamshopping.stream.screens.promocode;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromocodeModule_ProvidePresenterFactory implements
    Factory<PromocodeContract.Presenter> {
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<PromocodePresenter> presenterProvider;

  public PromocodeModule_ProvidePresenterFactory(
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<PromocodePresenter> presenterProvider) {
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PromocodeContract.Presenter get() {
    // Passing the Provider instead of presenterProvider.get() avoids building a PromocodePresenter
    // unless the module method asks for one.
    return providePresenter(viewModelStoreOwnerProvider.get(), presenterProvider);
  }

  public static PromocodeModule_ProvidePresenterFactory create(
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<PromocodePresenter> presenterProvider) {
    return new PromocodeModule_ProvidePresenterFactory(viewModelStoreOwnerProvider, presenterProvider);
  }

  public static PromocodeContract.Presenter providePresenter(ViewModelStoreOwner viewModelStoreOwner,
      Provider<PromocodePresenter> presenterProvider) {
    return Preconditions.checkNotNullFromProvides(PromocodeModule.providePresenter(viewModelStoreOwner, presenterProvider));
  }
}
