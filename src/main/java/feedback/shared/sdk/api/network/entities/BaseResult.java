/*
 * Holds a field's id and type, both fixed at construction, while the answer value and the array of
 * transform ids can be replaced at any time by the setters.
 */
package feedback.shared.sdk.api.network.entities;

/**
 * The answer to one field, with the ids of the transforms it currently activates.
 */
public abstract class BaseResult {
  private final String fieldId;
  private final FieldType fieldType;
  private Object value;
  /**
   * Starts as an empty array rather than null, so getTransforms returns an array even before
   * setTransforms is called.
   */
  private String[] transforms = new String[0];

  protected BaseResult(String fieldId, FieldType fieldType) {
    this.fieldId = fieldId;
    this.fieldType = fieldType;
  }

  public String getFieldId() {
    return fieldId;
  }

  public FieldType getFieldType() {
    return fieldType;
  }

  public Object getValue() {
    return value;
  }

  public void setFieldValue(Object value) {
    this.value = value;
  }

  public String[] getTransforms() {
    return transforms;
  }

  public void setTransforms(String[] transforms) {
    this.transforms = transforms;
  }

  /**
   * Only null counts as absent, so an empty string or a zero value still counts as present.
   */
  public boolean isValuePresent() {
    return value != null;
  }
}
