package xyz.meltevo.dialog;

/**
 * Read-only settings for the SDK, apart from setCount, which changes state.
 */
public interface SdkSettings {

  boolean isEnabled();

  int getVersionCode();

  int getTheme();

  String getToken();

  int getTimeout();

  int getColor();

  void setCount(int count);

  int getStyle();

  ColorWrapper getStrings();

  ColorWrapper getErrorTexts();

  int getMinLength();

  int getMaxLength();

  int getMaxScreenshots();

  boolean isRequired();

  boolean isVisible();
}
