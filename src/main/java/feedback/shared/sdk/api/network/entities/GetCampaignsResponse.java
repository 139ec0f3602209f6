/*
 * Pairs a project id with its list of Campaign objects, read only through getters.
 */
package feedback.shared.sdk.api.network.entities;

import java.util.List;

public final class GetCampaignsResponse {
  private int projectId;
  private List<Campaign> campaigns;

  public int getProjectId() {
    return projectId;
  }

  public List<Campaign> getCampaigns() {
    return campaigns;
  }
}
