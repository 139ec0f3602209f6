/*
 * Turns the smiley group's selection into an int field value. With at least one selected value,
 * the first is parsed as an integer. With none selected, the value becomes null. Then the owner's
 * warning is cleared and its change listener is told.
 */
package xyz.meltevo.dialog;

public final class ParsedIntFieldUpdater implements FieldUpdater {
  public final SmilesField owner;

  public ParsedIntFieldUpdater(SmilesField owner) {
    this.owner = owner;
  }

  @Override
  public void update() {
    boolean valid;
    String[] values = owner.getSmilesGroupWrapper().getSelectedValues();
    // Example: a selection of {"4","2"} stores 4; an empty selection stores null.
    valid = values.length != 0;
    // The first selected value holds the numeric rating
    if (valid) {
      // Integer.parseInt throws NumberFormatException for a non-numeric first value, and the later
      // steps are then skipped.
      owner.getResult().setFieldValue(Integer.parseInt(values[0]));
    } else {
      owner.getResult().setFieldValue(null);
    }
    owner.clearWarning();
    owner.getOnTransformChangeListener().onDialog(owner);
  }
}
