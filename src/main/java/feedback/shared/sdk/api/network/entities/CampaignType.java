/*
 * How a campaign is shown: as a popup or as a bottom sheet.
 */
package feedback.shared.sdk.api.network.entities;

public enum CampaignType {
  POPUP, BOTTOM_SHEET
}
