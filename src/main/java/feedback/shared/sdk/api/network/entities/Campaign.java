package feedback.shared.sdk.api.network.entities;

import java.util.List;

/**
 * One survey: the app event that starts it, how it is shown, its pages and the rules between them.
 */
public final class Campaign {
  private int id;
  private String event;
  private CampaignType type;
  /**
   * The int members default to 0 and the lists to null when never assigned, not to empty lists.
   */
  private int autoclose;
  private Progress progress;
  private Privacy privacy;
  private List<Page> pages;
  private List<Transforms> transforms;

  public int getId() {
    return id;
  }

  public String getEvent() {
    return event;
  }

  public CampaignType getType() {
    return type;
  }

  public int getAutoclose() {
    return autoclose;
  }

  public Progress getProgress() {
    return progress;
  }

  public Privacy getPrivacy() {
    return privacy;
  }

  public List<Page> getPages() {
    return pages;
  }

  public List<Transforms> getTransforms() {
    return transforms;
  }
}
