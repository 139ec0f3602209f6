package feedback.shared.sdk.api.network.entities;

/**
 * Labels of the screenshot field's two buttons.
 */
public final class FieldButtons {
  /**
   * Either label may be null; nothing here assigns them.
   */
  private String upload;
  private String create;

  public String getUpload() {
    return upload;
  }

  public String getCreate() {
    return create;
  }
}
