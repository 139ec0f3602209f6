/*
 * Binds the fragment_notifications layout, whose ConstraintLayout root contains one
 * CoordinatorLayout. inflate creates the views and bind looks up that single child, throwing if it
 * is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout notificationSnackbarRoot;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout notificationSnackbarRoot) {
    this.rootView = rootView;
    this.notificationSnackbarRoot = notificationSnackbarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. When attachToParent is true, the addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: the lookup and its failure are handled
    // inline, and the message names the id through getResourceName.
    int id = R.id.notificationSnackbarRoot;
    CoordinatorLayout notificationSnackbarRoot = ViewBindings.findChildViewById(rootView, id);
    if (notificationSnackbarRoot == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast comes after the lookup, so a missing child is reported before a wrong root
    // type.
    return new FragmentNotificationsBinding((ConstraintLayout) rootView, notificationSnackbarRoot);
  }
}
