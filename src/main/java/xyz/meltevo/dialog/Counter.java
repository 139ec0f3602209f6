/*
 * Single-method contract that reports an int count.
 */
package xyz.meltevo.dialog;

public interface Counter {

  int count();
}
