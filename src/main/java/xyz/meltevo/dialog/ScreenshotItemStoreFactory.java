/*
 * Each get builds a ScreenshotItemStore from the image list, design theme, screenshot layout
 * binding and attach callback, read from the providers in that order. The store adds and removes
 * entries in the list it is given, so the list provider decides which other objects see those
 * changes.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the store of a screenshot field's images and their previews.
 */
public final class ScreenshotItemStoreFactory implements Factory {
  public final Provider<List<ImageData>> itemsProvider;

  public final Provider<DesignTheme> themeProvider;

  public final Provider<FeedbackFormScreenshotLayoutBinding> bindingProvider;

  public final Provider<AttachCallback> attachCallbackProvider;

  @SuppressWarnings("unchecked")
  public ScreenshotItemStoreFactory(Provider itemsProvider, Factory themeProvider,
      Factory bindingProvider, Factory attachCallbackProvider) {
    this.itemsProvider = itemsProvider;
    this.themeProvider = themeProvider;
    this.bindingProvider = bindingProvider;
    this.attachCallbackProvider = attachCallbackProvider;
  }

  @Override
  public Object get() {
    return new ScreenshotItemStore(
        itemsProvider.get(), themeProvider.get(), bindingProvider.get(), attachCallbackProvider.get());
  }
}
