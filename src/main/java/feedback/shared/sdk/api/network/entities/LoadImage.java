package feedback.shared.sdk.api.network.entities;

/**
 * Image shown by an image field; the server sends it as a plain URL string.
 */
public final class LoadImage {
  private final String url;

  /**
   * The url is stored as given; null is not rejected.
   */
  public LoadImage(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
