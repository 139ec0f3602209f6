/*
 * Logging contract with a clear operation and calls keyed by an int screen identifier; logMessage
 * takes only text.
 */
package xyz.meltevo.dialog;

import java.util.LinkedHashMap;

public interface EventLogger {

  void clear();

  void logEvent(int screenName, String message);

  void logResult(int screenName, String message, int position, int rating);

  /**
   * LinkedHashMap keeps insertion order, so parameters arrive in the order the caller added them.
   */
  void logParams(int screenName, String message, LinkedHashMap params);

  void logMessage(String message);

  void logError(int screenName, String message);
}
