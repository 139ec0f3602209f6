/*
 * Read-only description of one question: its id, FieldType, texts, scale captions, smiles,
 * screenshot button labels, option items and image, all read through getters with no setters.
 */
package feedback.shared.sdk.api.network.entities;

import java.util.List;

/**
 * One question of a page; which members are set depends on the type.
 */
public final class Field {
  private String id;
  private FieldType type;
  /**
   * A boxed Boolean, so it can be null; unboxing a null getRequired() into a boolean throws
   * NullPointerException.
   */
  private Boolean required;
  private String warning;
  private String value;
  private String placeholder;
  private Messages messages;
  private Smiles smiles;
  private FieldButtons buttons;
  private List<FieldItem> items;
  private LoadImage image;

  public String getId() {
    return id;
  }

  public FieldType getType() {
    return type;
  }

  public Boolean getRequired() {
    return required;
  }

  public String getWarning() {
    return warning;
  }

  public String getValue() {
    return value;
  }

  public String getPlaceholder() {
    return placeholder;
  }

  public Messages getMessages() {
    return messages;
  }

  public Smiles getSmiles() {
    return smiles;
  }

  public FieldButtons getButtons() {
    return buttons;
  }

  public List<FieldItem> getItems() {
    return items;
  }

  public LoadImage getImage() {
    return image;
  }
}
