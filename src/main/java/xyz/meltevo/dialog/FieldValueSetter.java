package xyz.meltevo.dialog;

/**
 * Stores a picked rating, redraws, and then notifies the handler.
 */
public final class FieldValueSetter implements IntValueListener {
  public final RatingField owner;

  public FieldValueSetter(RatingField owner) {
    this.owner = owner;
  }

  @Override
  public void setValue(int input) {
    owner.result.setFieldValue(input);
    owner.refresh();
    // Called after refresh, so the handler sees the updated view.
    owner.getEventHandler().onDialog(owner);
  }
}
