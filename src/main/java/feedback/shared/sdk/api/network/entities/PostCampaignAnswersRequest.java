/*
 * Wraps one CampaignPagesResult in its answers field, which has no getter.
 */
package feedback.shared.sdk.api.network.entities;

public final class PostCampaignAnswersRequest {
  private final CampaignPagesResult answers;

  public PostCampaignAnswersRequest(CampaignPagesResult answers) {
    this.answers = answers;
  }
}
