/*
 * Reply body with a single status string, exposed read-only through a getter.
 */
package feedback.shared.sdk.api.network.entities;

public final class PostVisitsResponse {
  private String status;

  public String getStatus() {
    return status;
  }
}
