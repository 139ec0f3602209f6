/*
 * Forwards a rating value into its owner field. It stores the value in the owner's result, clears
 * any warning, then notifies the owner's change listener with the owner itself.
 */
package xyz.meltevo.dialog;

public final class FieldValueSetter implements IntValueListener {
  public final RatingField owner;

  public FieldValueSetter(RatingField owner) {
    this.owner = owner;
  }

  @Override
  public void setValue(int input) {
    owner.getResult().setFieldValue(input);
    owner.clearWarning();
    // Notification comes last, so the listener sees the new value and the cleared warning.
    owner.getOnTransformChangeListener().onDialog(owner);
  }
}
