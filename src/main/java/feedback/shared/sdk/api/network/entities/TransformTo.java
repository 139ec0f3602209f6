/*
 * Transform target: its action, target kind, value string and query parameter names.
 */
package feedback.shared.sdk.api.network.entities;

public final class TransformTo {
  private TransformAction action;
  private TransformType type;
  private String value;
  /**
   * Starts as an empty QueryParams, so it is non-null unless something reassigns it.
   */
  private QueryParams queryParams = new QueryParams();

  public TransformAction getAction() {
    return action;
  }

  public TransformType getType() {
    return type;
  }

  public String getValue() {
    return value;
  }

  public QueryParams getQueryParams() {
    return queryParams;
  }
}
