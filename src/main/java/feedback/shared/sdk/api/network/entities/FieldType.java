/*
 * The kinds of field a page can hold, eleven constants in all.
 */
package feedback.shared.sdk.api.network.entities;

public enum FieldType {
  COMMENT, SMILES, NPS, EMAIL, RATING, IMAGE, RADIO_BUTTONS, CHECK_BOXES, SCREENSHOT, TEXT, HEADER
}
