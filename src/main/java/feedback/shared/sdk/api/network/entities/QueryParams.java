package feedback.shared.sdk.api.network.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * Names of the system and user parameters added to a URL or deep link transition.
 */
public final class QueryParams {
  /**
   * These start empty, so a new instance never has null lists. A parsed explicit null still
   * replaces them.
   */
  private List<String> system = new ArrayList<>();
  private List<String> user = new ArrayList<>();

  public List<String> getSystem() {
    return system;
  }

  public List<String> getUser() {
    return user;
  }
}
