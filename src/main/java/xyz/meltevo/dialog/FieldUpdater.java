package xyz.meltevo.dialog;

/**
 * Writes a field's current choice into its result; a group change triggers it.
 */
public interface FieldUpdater extends GroupChangeListener {
  void update();

  /**
   * Every group change rewrites the result from the current choice.
   */
  @Override
  default void onGroupChanged() {
    update();
  }
}
