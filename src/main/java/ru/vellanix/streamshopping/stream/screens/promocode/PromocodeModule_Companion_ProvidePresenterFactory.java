/*
 * Supplies the Promocode presenter as a PromocodeContract.Presenter by delegating to
 * PromocodeModule.Companion.providePresenter, passing the ViewModelStoreOwner and the
 * PromocodePresenter Provider. get() resolves the owner on every call but forwards the presenter
 * provider unresolved, so the module method decides whether a PromocodePresenter gets built. The
 * result is null-checked before it is returned.
 */
package ru.vellanix.streamshopping.stream.screens.promocode;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromocodeModule_Companion_ProvidePresenterFactory implements
    Factory<PromocodeContract.Presenter> {
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<PromocodePresenter> presenterProvider;

  public PromocodeModule_Companion_ProvidePresenterFactory(
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<PromocodePresenter> presenterProvider) {
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PromocodeContract.Presenter get() {
    return providePresenter(viewModelStoreOwnerProvider.get(), presenterProvider);
  }

  public static PromocodeModule_Companion_ProvidePresenterFactory create(
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<PromocodePresenter> presenterProvider) {
    return new PromocodeModule_Companion_ProvidePresenterFactory(viewModelStoreOwnerProvider, presenterProvider);
  }

  public static PromocodeContract.Presenter providePresenter(ViewModelStoreOwner viewModelStoreOwner,
      Provider<PromocodePresenter> presenterProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter from this method.
    return Preconditions.checkNotNullFromProvides(PromocodeModule.Companion.providePresenter(viewModelStoreOwner, presenterProvider));
  }
}
