/*
 * Holds an int value and a selected flag; only the value has a setter.
 */
package feedback.shared.sdk.api.network.entities;

public final class Smile {
  private int value;
  private boolean selected;

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public boolean getSelected() {
    return selected;
  }
}
