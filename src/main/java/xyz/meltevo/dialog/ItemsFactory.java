package xyz.meltevo.dialog;

import dagger.internal.Factory;

import java.util.ArrayList;

/**
 * Provides the list of images attached to a screenshot field; it starts empty.
 */
public final class ItemsFactory implements Factory {
  public final ScreenshotFormItem report;

  public ItemsFactory(ScreenshotFormItem report) {
    this.report = report;
  }

  @Override
  public Object get() {
    // Each get returns a new empty list; the report is not read here.
    return new ArrayList<ImageData>();
  }
}
