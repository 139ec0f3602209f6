package feedback.shared.sdk.api.network.entities;

/**
 * A rule: when the condition on a field of a page holds, show a field or button, or go somewhere.
 */
public final class Transforms {
  private String id;
  /**
   * Any of these may be null if the response omits it; check from, to and condition before use.
   */
  private TransformFrom from;
  private TransformTo to;
  private TransformCondition condition;

  public String getId() {
    return id;
  }

  public TransformFrom getFrom() {
    return from;
  }

  public TransformTo getTo() {
    return to;
  }

  public TransformCondition getCondition() {
    return condition;
  }
}
