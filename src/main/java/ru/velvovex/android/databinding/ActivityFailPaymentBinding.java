/*
 * Binds the activity_fail_payment layout. The inflated ConstraintLayout root is kept for getRoot,
 * and bind finds a MaterialButton and a LinearLayoutCompat inside it by ID. If either is absent,
 * bind throws a NullPointerException naming the missing resource, so callers get either a fully
 * filled binding or an exception.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class ActivityFailPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton goToMainScreen;

  @NonNull
  public final LinearLayoutCompat root;

  private ActivityFailPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton goToMainScreen, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.goToMainScreen = goToMainScreen;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when attachToParent is true, which needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.activity_fail_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    // goToMainScreen is checked first, so if both views are absent the message names
    // goToMainScreen.
    missingId: {
      id = R.id.goToMainScreen;
      MaterialButton goToMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (goToMainScreen == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayoutCompat root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new ActivityFailPaymentBinding((ConstraintLayout) rootView, goToMainScreen, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
