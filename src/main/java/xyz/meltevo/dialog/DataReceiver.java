/*
 * Callback that receives a ScreenshotButtonType. FeedbackScreenComponentImpl gives one to each
 * ScreenshotButton as its click listener.
 */
package xyz.meltevo.dialog;

public interface DataReceiver {

  void deliver(ScreenshotButtonType source);
}
