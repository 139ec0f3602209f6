// Stand-in for the UX feedback survey SDK's public colour holder, which no registry here serves:
// a mutable ARGB colour that the app sets on the SDK's theme and settings.
package ru.uxfeedback.pub.sdk;

public final class UxFbColor {
  private int intValue;

  public UxFbColor(int intValue) {
    this.intValue = intValue;
  }

  public int getIntValue() {
    return intValue;
  }

  public void setIntValue(int intValue) {
    this.intValue = intValue;
  }
}
