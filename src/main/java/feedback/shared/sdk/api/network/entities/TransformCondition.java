/*
 * Pairs a comparison rule with the list of strings it is checked against.
 */
package feedback.shared.sdk.api.network.entities;

import java.util.List;

public final class TransformCondition {
  private TransformRule rule;
  private List<String> value;

  public TransformRule getRule() {
    return rule;
  }

  public List<String> getValue() {
    return value;
  }
}
