// Stand-in for the UX feedback survey SDK's public theme, which no registry here serves: the colours
// the app sets in App.initUXFeedback, plus the corner radius and text sizes the forms are drawn with.
package ru.uxfeedback.pub.sdk;

import android.graphics.Color;

public final class UxFbTheme {
  public UxFbColor bgColor = new UxFbColor(Color.WHITE);
  public UxFbColor iconColor = new UxFbColor(Color.WHITE);
  public UxFbColor text01Color = new UxFbColor(Color.BLACK);
  public UxFbColor text02Color = new UxFbColor(Color.DKGRAY);
  public UxFbColor text03Color = new UxFbColor(Color.GRAY);
  public UxFbColor mainColor = new UxFbColor(Color.BLUE);
  public UxFbColor errorColorPrimary = new UxFbColor(Color.RED);
  public UxFbColor errorColorSecondary = new UxFbColor(Color.rgb(255, 235, 235));
  public UxFbColor inputBgColor = new UxFbColor(Color.WHITE);
  public UxFbColor inputBorderColor = new UxFbColor(Color.LTGRAY);
  public UxFbColor controlBgColor = new UxFbColor(Color.LTGRAY);
  public UxFbColor controlBgColorActive = new UxFbColor(Color.BLUE);
  public UxFbColor controlIconColor = new UxFbColor(Color.WHITE);
  public UxFbColor btnBgColor = new UxFbColor(Color.BLUE);
  public UxFbColor btnBgColorActive = new UxFbColor(Color.rgb(0, 0, 160));
  public UxFbColor btnTextColor = new UxFbColor(Color.WHITE);
  public UxFbDimen cornerRadius = new UxFbDimen(8f);
  public UxFbDimen titleTextSize = new UxFbDimen(16f);
  public UxFbDimen textSize = new UxFbDimen(14f);
  public UxFbDimen smallTextSize = new UxFbDimen(12f);
}
