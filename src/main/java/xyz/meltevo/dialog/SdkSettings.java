/*
 * Settings contract for the SDK. setCount is its one setter; every other member is a read accessor
 * for flags, numbers, tokens or string wrappers.
 */
package xyz.meltevo.dialog;

public interface SdkSettings {

  boolean isEnabled();

  int getVersionCode();

  int getTheme();

  String getToken();

  int getTimeout();

  int getColor();

  int getCount();

  void setCount(int count);

  int getStyle();

  UxFbColorWrapper getStrings();

  UxFbColorWrapper getErrorTexts();

  int getMinLength();

  int getMaxLength();

  int getMaxScreenshots();

  boolean isRequired();

  boolean isVisible();
}
