/*
 * Five Smile slots named zero to four, each exposed by a getter and null until something assigns
 * it.
 */
package feedback.shared.sdk.api.network.entities;

public final class Smiles {
  private Smile zero;
  private Smile one;
  private Smile two;
  private Smile three;
  private Smile four;

  public Smile getZero() {
    return zero;
  }

  public Smile getOne() {
    return one;
  }

  public Smile getTwo() {
    return two;
  }

  public Smile getThree() {
    return three;
  }

  public Smile getFour() {
    return four;
  }
}
