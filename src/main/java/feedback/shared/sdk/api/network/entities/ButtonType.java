/*
 * The kinds of page button; BUTTON is the only constant.
 */
package feedback.shared.sdk.api.network.entities;

public enum ButtonType {
  BUTTON
}
