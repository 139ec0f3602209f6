/*
 * Callback that receives a single int through setValue.
 */
package xyz.meltevo.dialog;

public interface IntValueListener {
  void setValue(int input);
}
