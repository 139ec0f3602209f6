/*
 * Binds the sliding_toggle_switch layout the same way SlidingToggle3SwitchBinding binds its
 * three-button layout, but with only left and right buttons beside the movable and placeholder
 * buttons. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * checks six child ids in turn and builds the instance only when all are found, so every public
 * field is non-null. The fields are final and no other state is kept.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class SlidingToggleSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final LinearLayout buttonBarBackground;

  @NonNull
  public final AppCompatButton buttonLeft;

  @NonNull
  public final AppCompatButton buttonRight;

  @NonNull
  public final AppCompatButton movableButton;

  @NonNull
  public final AppCompatButton placeholderButton;

  /**
   * Called only from bind, and the argument order there must match this list: several parameters
   * share a type, so a swap would still compile.
   */
  private SlidingToggleSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonBar, @NonNull LinearLayout buttonBarBackground,
      @NonNull AppCompatButton buttonLeft, @NonNull AppCompatButton buttonRight,
      @NonNull AppCompatButton movableButton, @NonNull AppCompatButton placeholderButton) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.buttonBarBackground = buttonBarBackground;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.movableButton = movableButton;
    this.placeholderButton = placeholderButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingToggleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingToggleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below, so the call
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.sliding_toggle_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingToggleSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button_bar;
      // A child with this id whose class is not LinearLayout throws ClassCastException on
      // assignment instead of reaching the missing-id path.
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.button_bar_background;
      LinearLayout buttonBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarBackground == null) {
        break missingId;
      }

      id = R.id.button_left;
      AppCompatButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      AppCompatButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.movable_button;
      AppCompatButton movableButton = ViewBindings.findChildViewById(rootView, id);
      if (movableButton == null) {
        break missingId;
      }

      id = R.id.placeholder_button;
      AppCompatButton placeholderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderButton == null) {
        break missingId;
      }

      // The root itself is not looked up by id, only cast, so a root that is not a FrameLayout
      // throws ClassCastException.
      return new SlidingToggleSwitchBinding((FrameLayout) rootView, buttonBar,
          buttonBarBackground, buttonLeft, buttonRight, movableButton, placeholderButton);
    }
    // Reached only through a break, with id holding the lookup that failed, e.g.
    // R.id.placeholder_button when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
