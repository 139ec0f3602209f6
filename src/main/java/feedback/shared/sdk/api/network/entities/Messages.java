package feedback.shared.sdk.api.network.entities;

/**
 * Captions at the two ends of a scale.
 */
public final class Messages {
  /**
   * Either caption may be null; nothing here assigns them.
   */
  private String negative;
  private String positive;

  public String getNegative() {
    return negative;
  }

  public String getPositive() {
    return positive;
  }
}
