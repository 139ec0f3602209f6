package feedback.shared.sdk.api.network.entities;

/**
 * The answers given on one page and the button that closed it.
 */
public final class PageResult {
  private final String pageId;
  private final int closeButtonId;
  /**
   * Stored as passed, without a copy, so later changes to the array show through getResults.
   */
  private final BaseResult[] results;
  private final int closeButtonIndex;

  public PageResult(String pageId, int closeButtonId, BaseResult[] results, int closeButtonIndex) {
    this.pageId = pageId;
    this.closeButtonId = closeButtonId;
    this.results = results;
    this.closeButtonIndex = closeButtonIndex;
  }

  public String getPageId() {
    return pageId;
  }

  public BaseResult[] getResults() {
    return results;
  }
}
