/*
 * Names the page and the field whose value a transform's condition tests.
 */
package feedback.shared.sdk.api.network.entities;

public final class TransformFrom {
  private String page;
  private String field;

  public String getPage() {
    return page;
  }

  public String getField() {
    return field;
  }
}
