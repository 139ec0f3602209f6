/*
 * Builds PromocodeModel objects for Dagger from PromocodeParameters and a ClipboardManager; get()
 * resolves both providers and passes them to newInstance, which calls the model constructor,
 * giving a new model on every call.
 */
package ru.vellanix.streamshopping.stream.screens.promocode;

import android.content.ClipboardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromocodeModel_Factory implements Factory<PromocodeModel> {
  private final Provider<PromocodeParameters> parametersProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public PromocodeModel_Factory(Provider<PromocodeParameters> parametersProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.parametersProvider = parametersProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public PromocodeModel get() {
    // Java evaluates arguments left to right, so the parameters are resolved before the clipboard
    // manager; if the first provider throws, the second is never asked.
    return newInstance(parametersProvider.get(), clipboardManagerProvider.get());
  }

  public static PromocodeModel_Factory create(Provider<PromocodeParameters> parametersProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new PromocodeModel_Factory(parametersProvider, clipboardManagerProvider);
  }

  public static PromocodeModel newInstance(PromocodeParameters parameters,
      ClipboardManager clipboardManager) {
    return new PromocodeModel(parameters, clipboardManager);
  }
}
