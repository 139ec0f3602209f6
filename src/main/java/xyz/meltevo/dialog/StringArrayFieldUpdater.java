/*
 * Stores a checkbox group's selection as the field value. The whole array is stored when at least
 * one box is checked, and null when none are. Then the warning is cleared and the change listener
 * is told.
 */
package xyz.meltevo.dialog;

public final class StringArrayFieldUpdater implements FieldUpdater {
  public final CheckBoxFieldPresenter owner;

  public StringArrayFieldUpdater(CheckBoxFieldPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void update() {
    boolean valid;
    String[] values = owner.uxFormCheckGroupWrapper.getSelectedValues();
    valid = values.length != 0;
    if (valid) {
      // Example: checked values {"a","b"} store that same array, not just its first element.
      owner.getResult().setFieldValue(values);
    } else {
      owner.getResult().setFieldValue(null);
    }
    owner.clearWarning();
    owner.getOnTransformChangeListener().onDialog(owner);
  }
}
