package feedback.shared.sdk.api.network.entities;

/**
 * A screenshot sent on its own: the field it belongs to and the image, Base64-encoded.
 */
public final class ScreenshotResult {
  private final String fieldId;
  /**
   * Base64 turns every 3 bytes into 4 characters, so a 300 KB image becomes a 400 KB string.
   */
  private final String image;

  public ScreenshotResult(String fieldId, String image) {
    this.fieldId = fieldId;
    this.image = image;
  }

  public String getFieldId() {
    return fieldId;
  }

  public String getImage() {
    return image;
  }
}
