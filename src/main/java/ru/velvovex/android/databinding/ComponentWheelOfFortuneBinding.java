/*
 * Gives typed access to the two images of the component_wheel_of_fortune layout, the wheel and its
 * arrow, inside a ConstraintLayout root. inflate creates the tree, optionally attaches it, and
 * hands the root to bind. bind resolves both images by id, casts the root, and returns the
 * binding, or throws naming whichever image was not found first.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * The returned ViewBinding's inflate method inflates
 * R.layout.component_wheel_of_fortune
 */
public final class ComponentWheelOfFortuneBinding implements ViewBinding {
  /**
   * Cast from the root in bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowWheelOfFortune;

  @NonNull
  public final AppCompatImageView mainWheel;

  private ComponentWheelOfFortuneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowWheelOfFortune, @NonNull AppCompatImageView mainWheel) {
    this.rootView = rootView;
    this.arrowWheelOfFortune = arrowWheelOfFortune;
    this.mainWheel = mainWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.component_wheel_of_fortune, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWheelOfFortuneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The arrow is checked before the wheel, so if both are missing, only arrowWheelOfFortune
    // appears in the message.
    missingId: {
      id = R.id.arrowWheelOfFortune;
      AppCompatImageView arrowWheelOfFortune = ViewBindings.findChildViewById(rootView, id);
      if (arrowWheelOfFortune == null) {
        break missingId;
      }

      id = R.id.mainWheel;
      AppCompatImageView mainWheel = ViewBindings.findChildViewById(rootView, id);
      if (mainWheel == null) {
        break missingId;
      }

      // The cast is reached only after both lookups succeed, so a missing image is reported before
      // a wrong root type.
      return new ComponentWheelOfFortuneBinding((ConstraintLayout) rootView, arrowWheelOfFortune,
          mainWheel);
    }
    // id holds the id of the image that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
