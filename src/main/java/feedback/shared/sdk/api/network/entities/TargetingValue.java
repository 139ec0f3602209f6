package feedback.shared.sdk.api.network.entities;

import java.util.List;

/**
 * A targeting condition value; the server sends either one string or a list of them.
 */
public final class TargetingValue {
  private final List<String> values;

  public TargetingValue(List<String> values) {
    // The list is kept as given, not copied, so later changes to it show here.
    this.values = values;
  }

  public List<String> getValues() {
    return values;
  }
}
