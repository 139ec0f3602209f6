// Stand-in for the UX feedback survey SDK's entry point, which no registry here serves. setup keeps
// the settings and theme the app then sets, and builds the SDK's survey parts (xyz.meltevo.dialog);
// startCampaign opens the campaign of an app event in the current activity, stopCampaign closes it.
package ru.uxfeedback.pub.sdk;

import android.app.Application;

import xyz.meltevo.dialog.CurrentActivityHelper;
import xyz.meltevo.dialog.FeedbackComponentImpl;
import xyz.meltevo.dialog.FeedbackPresenter;
import xyz.meltevo.dialog.SDKComponent;
import xyz.meltevo.dialog.SettingsWrapper;
import xyz.meltevo.dialog.StateResetter;

public final class UxFeedback {
  /**
   * The SDK once setup has run, else null.
   */
  public static UxFeedback sdk;

  public final UxFbSettings settings = new UxFbSettings();

  public final UxFbTheme theme = new UxFbTheme();

  private final FeedbackPresenter presenter;

  private UxFeedback(Application application, String appId) {
    presenter = new FeedbackPresenter(theme);
    FeedbackComponentImpl component = (FeedbackComponentImpl) SDKComponent.Companion.create(
        application, appId, new StateResetter(presenter), new SettingsWrapper(settings));
    component.injectState(presenter);
    presenter.component = component;
  }

  public static UxFeedback getSdk() {
    return sdk;
  }

  /**
   * Only the first call sets the SDK up, as the SDK component is built once per process; each call
   * makes the SDK follow the given application's activities.
   */
  public static void setup(Application application, String appId) {
    CurrentActivityHelper.Companion.register(application);
    if (sdk == null) {
      sdk = new UxFeedback(application, appId);
    }
  }

  public void startCampaign(String event) {
    presenter.startCampaign(event);
  }

  public void stopCampaign() {
    presenter.stopCampaign();
  }
}
