/*
 * Consent display kinds: a checkbox in two states, or text alone.
 */
package feedback.shared.sdk.api.network.entities;

public enum PrivacyType {
  CHECKBOX_ENABLED, CHECKBOX_DISABLED, TEXT
}
