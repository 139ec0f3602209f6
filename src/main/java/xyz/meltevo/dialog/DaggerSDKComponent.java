package xyz.meltevo.dialog;

import android.app.Application;

import dagger.internal.Preconditions;

/**
 * Builds the SDK component. The SDK name, version, default URL, API version and log tag passed to
 * create are not kept: FeedbackComponentImpl holds its own values for them.
 */
public final class DaggerSDKComponent {
  private DaggerSDKComponent() {
  }

  public static Factory factory() {
    return new Factory();
  }

  public static final class Factory {
    private Factory() {
    }

    public SDKComponent create(Application application, String appId, String sdkName,
        String sdkVersion, String apiUrl, String apiVersion, String logTag,
        StateResetter onCampaignFinishListener, SettingsWrapper settings) {
      // Only these four are checked, and a null among them throws NullPointerException here. The
      // other strings may be null.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(appId);
      Preconditions.checkNotNull(onCampaignFinishListener);
      Preconditions.checkNotNull(settings);
      // Each call builds a new component with its own module.
      return new FeedbackComponentImpl(new ComponentModule(), application, appId,
          onCampaignFinishListener, settings);
    }
  }
}
