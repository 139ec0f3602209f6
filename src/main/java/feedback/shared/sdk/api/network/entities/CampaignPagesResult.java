/*
 * Identifies one campaign run by project id, campaign id and triggering event, all fixed at
 * construction, and collects its PageResult entries.
 */
package feedback.shared.sdk.api.network.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything answered in one run of a campaign, sent when the campaign ends.
 */
public final class CampaignPagesResult {
  private final int projectId;
  private final int campaignId;
  private final String event;
  /**
   * The list starts empty and is never replaced; getPages returns this same list, so pages are
   * added through it.
   */
  private final List<PageResult> pages = new ArrayList<>();

  public CampaignPagesResult(int projectId, int campaignId, String event) {
    this.projectId = projectId;
    this.campaignId = campaignId;
    this.event = event;
  }

  public int getProjectId() {
    return projectId;
  }

  public int getCampaignId() {
    return campaignId;
  }

  public String getEvent() {
    return event;
  }

  public List<PageResult> getPages() {
    return pages;
  }
}
