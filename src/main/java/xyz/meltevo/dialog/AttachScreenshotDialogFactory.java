/*
 * Each get builds a new AttachScreenshotDialog from the activity, image list, design and loader
 * the four providers return at that moment. Nothing is cached here, so repeated calls give
 * separate dialogs.
 */
package xyz.meltevo.dialog;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the gallery picker of a screenshot field.
 */
public final class AttachScreenshotDialogFactory implements Factory {
  public final Provider<Activity> activityProvider;

  public final Provider<List<ImageData>> itemsProvider;

  public final Provider<DesignTheme> themeProvider;

  public final Provider<ScreenshotLoader> loaderProvider;

  @SuppressWarnings("unchecked")
  public AttachScreenshotDialogFactory(Provider activityProvider, Provider itemsProvider,
      Factory themeProvider, Provider loaderProvider) {
    this.activityProvider = activityProvider;
    this.itemsProvider = itemsProvider;
    this.themeProvider = themeProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public Object get() {
    return new AttachScreenshotDialog(
        activityProvider.get(), itemsProvider.get(), themeProvider.get(), loaderProvider.get());
  }
}
