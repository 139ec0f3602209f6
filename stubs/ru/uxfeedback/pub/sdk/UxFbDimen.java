// Stand-in for the UX feedback survey SDK's public dimension holder, which no registry here serves:
// a size in dp, read back in pixels for the current display density.
package ru.uxfeedback.pub.sdk;

import android.content.res.Resources;

public final class UxFbDimen {
  private float dpValue;

  public UxFbDimen(float dpValue) {
    this.dpValue = dpValue;
  }

  public float getDpValue() {
    return dpValue;
  }

  public void setDpValue(float dpValue) {
    this.dpValue = dpValue;
  }

  public float getPxValue() {
    return dpValue * Resources.getSystem().getDisplayMetrics().density;
  }
}
