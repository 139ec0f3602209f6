// Stand-in for the UX feedback survey SDK's public settings, which no registry here serves: the
// fields the app sets in App.initUXFeedback and the SDK's SettingsWrapper reads.
package ru.uxfeedback.pub.sdk;

import android.graphics.Color;

public final class UxFbSettings {
  public boolean debugEnabled = false;
  public String apiUrlDedicated = "";
  public int socketTimeout = 10;
  public int retryTimeout = 5;
  public int retryCount = 3;
  public int startGlobalDelayTimer = 0;
  public boolean fieldsEventEnabled = false;
  public boolean slideInUiBlocked = false;
  public UxFbColor slideInUiBlackoutColor = new UxFbColor(Color.BLACK);
  public int slideInUiBlackoutOpacity = 40;
  public int slideInUiBlackoutBlur = 0;
  public UxFbColor popupUiBlackoutColor = new UxFbColor(Color.BLACK);
  public int popupUiBlackoutOpacity = 40;
  public int popupUiBlackoutBlur = 0;
}
