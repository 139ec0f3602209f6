/*
 * The concrete BaseResult for a field's answer, adding nothing to it.
 */
package feedback.shared.sdk.api.network.entities;

public final class FieldResult extends BaseResult {
  public FieldResult(String fieldId, FieldType fieldType) {
    super(fieldId, fieldType);
  }
}
