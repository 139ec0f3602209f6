/*
 * Holds a page button's id, ButtonType and value, exposed only through getters.
 */
package feedback.shared.sdk.api.network.entities;

public final class Button {
  private String id;
  private ButtonType type;
  private String value;

  public String getId() {
    return id;
  }

  public ButtonType getType() {
    return type;
  }

  public String getValue() {
    return value;
  }
}
