/*
 * Holds one status string, read through its getter; nothing here sets it.
 */
package feedback.shared.sdk.api.network.entities;

public final class PostCampaignAnswersResponse {
  private String status;

  public String getStatus() {
    return status;
  }
}
