package feedback.shared.sdk.api.network.entities;

/**
 * One option of a radio or check box field.
 */
public final class FieldItem {
  /**
   * Both strings stay null unless assigned from outside this class.
   */
  private String id;
  private String value;

  public String getId() {
    return id;
  }

  public String getValue() {
    return value;
  }
}
