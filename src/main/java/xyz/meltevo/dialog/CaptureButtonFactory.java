/*
 * Dagger factory that builds a new ScreenshotButton of camera type on each get(), wired to the
 * component from listenerProvider.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the capture button of a screenshot field.
 */
public final class CaptureButtonFactory implements Factory {
  public final ScreenshotFormItem report;

  public final Provider<FeedbackScreenComponent> listenerProvider;

  @SuppressWarnings("unchecked")
  public CaptureButtonFactory(ScreenshotFormItem report, Factory listenerProvider) {
    this.report = report;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Object get() {
    // The button type is fixed to CAMERA; only the listener comes from injection.
    return new ScreenshotButton(ScreenshotButtonType.CAMERA, listenerProvider.get());
  }
}
