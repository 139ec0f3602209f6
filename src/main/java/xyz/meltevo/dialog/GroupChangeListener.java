package xyz.meltevo.dialog;

/**
 * Told when the choice in a group of views (smiles, privacy check box, buttons) changes.
 */
public interface GroupChangeListener {
  /**
   * Carries no details; listeners read the new choice from the group.
   */
  void onGroupChanged();
}
