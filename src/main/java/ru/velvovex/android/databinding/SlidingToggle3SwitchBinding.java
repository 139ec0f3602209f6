/*
 * Holds typed references to the views of the sliding_toggle3_switch layout: a root FrameLayout,
 * two LinearLayout bars and five buttons, among them a middle one. Both inflate overloads hand the
 * inflated root to bind. bind resolves each child by id and calls the private constructor only
 * once every lookup succeeds, so a returned instance never has a null field. Each inflate call
 * yields a new view tree and a new binding.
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

public final class SlidingToggle3SwitchBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final LinearLayout buttonBarBackground;

  @NonNull
  public final AppCompatButton buttonLeft;

  @NonNull
  public final AppCompatButton buttonMiddle;

  @NonNull
  public final AppCompatButton buttonRight;

  @NonNull
  public final AppCompatButton movableButton;

  @NonNull
  public final AppCompatButton placeholderButton;

  private SlidingToggle3SwitchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonBar, @NonNull LinearLayout buttonBarBackground,
      @NonNull AppCompatButton buttonLeft, @NonNull AppCompatButton buttonMiddle,
      @NonNull AppCompatButton buttonRight, @NonNull AppCompatButton movableButton,
      @NonNull AppCompatButton placeholderButton) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.buttonBarBackground = buttonBarBackground;
    this.buttonLeft = buttonLeft;
    this.buttonMiddle = buttonMiddle;
    this.buttonRight = buttonRight;
    this.movableButton = movableButton;
    this.placeholderButton = placeholderButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no layout params for the root, so its layout size
   * attributes have no effect until a container assigns params.
   */
  @NonNull
  public static SlidingToggle3SwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingToggle3SwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // inflate returns the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.sliding_toggle3_switch, parent, false);
    // True with a null parent throws NullPointerException at addView, so attaching needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingToggle3SwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id is set before each lookup, so the error names the first absent view in this order:
      // with button_left and movable_button both gone, it reports button_left.
      id = R.id.button_bar;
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

      id = R.id.button_middle;
      AppCompatButton buttonMiddle = ViewBindings.findChildViewById(rootView, id);
      if (buttonMiddle == null) {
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

      // Requires the layout root to be a FrameLayout; another root type throws ClassCastException
      // here.
      return new SlidingToggle3SwitchBinding((FrameLayout) rootView, buttonBar,
          buttonBarBackground, buttonLeft, buttonMiddle, buttonRight, movableButton,
          placeholderButton);
    }
    // getResourceName gives the package:id/entry form, so an absent middle button produces a
    // message ending in id/button_middle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
