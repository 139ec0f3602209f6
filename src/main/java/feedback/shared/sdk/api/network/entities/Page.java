/*
 * One page of a campaign: its id, its PageType, the Field questions it shows and its Button list.
 */
package feedback.shared.sdk.api.network.entities;

import java.util.List;

public final class Page {
  private String id;
  private PageType type;
  private List<Field> fields;
  private List<Button> buttons;

  public String getId() {
    return id;
  }

  public PageType getType() {
    return type;
  }

  public List<Field> getFields() {
    return fields;
  }

  public List<Button> getButtons() {
    return buttons;
  }
}
