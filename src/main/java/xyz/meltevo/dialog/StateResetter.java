/*
 * A Resettable that clears a FeedbackPresenter's isReset flag back to null.
 */
package xyz.meltevo.dialog;

public final class StateResetter implements Resettable {
  public final FeedbackPresenter state;

  public StateResetter(FeedbackPresenter state) {
    this.state = state;
  }

  @Override
  public void reset() {
    state.isReset = null;
  }
}
