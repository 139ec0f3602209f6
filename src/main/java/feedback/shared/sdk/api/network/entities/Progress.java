/*
 * Holds one enabled flag, which stays false unless something assigns it.
 */
package feedback.shared.sdk.api.network.entities;

public final class Progress {
  private boolean enabled;

  public boolean getEnabled() {
    return enabled;
  }
}
