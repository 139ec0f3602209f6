/*
 * Callback contract with three notifications, taking a field component, a button item and a
 * privacy item.
 */
package xyz.meltevo.dialog;

public interface EventHandler {

  void onDialog(FieldComponent view);

  void onFragment(ButtonItem button);

  void onToast(PrivacyFormItem privacyFormItem);
}
