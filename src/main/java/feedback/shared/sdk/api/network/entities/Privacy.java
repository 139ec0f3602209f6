/*
 * Read-only holder of consent settings: an on flag, a display kind, two texts and a list of page
 * strings, none of which are set here.
 */
package feedback.shared.sdk.api.network.entities;

import java.util.List;

/**
 * The consent block and the pages it is shown on.
 */
public final class Privacy {
  /**
   * Stays false unless deserialization assigns it.
   */
  private boolean enabled;
  private PrivacyType type;
  private String declaration;
  private String warningMessage;
  private List<String> privacyPages;

  public boolean getEnabled() {
    return enabled;
  }

  public PrivacyType getType() {
    return type;
  }

  public String getDeclaration() {
    return declaration;
  }

  public String getWarningMessage() {
    return warningMessage;
  }

  public List<String> getPrivacyPages() {
    return privacyPages;
  }
}
