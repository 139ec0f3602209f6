package xyz.meltevo.dialog;

/**
 * Scope of one screenshot field; it fills in the buttons it builds.
 */
public interface FeedbackScreenComponent {
  /**
   * Sets the injected members of a button built in this scope.
   */
  void injectFeedback(ScreenshotButton screenshotButton);
}
