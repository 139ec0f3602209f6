/*
 * Binds the activity_app layout to typed fields. inflate turns the layout into a view tree and
 * optionally attaches it to a parent. bind then looks up the bottom bar, three fragment containers
 * and the progress layout by ID. bind stops at the first ID it cannot find and throws with that
 * resource name, so a binding exists only when every required child was found. The root
 * ConstraintLayout is held twice: as the private rootView returned by getRoot and as the public
 * appActivityRootLayout field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.velvovex.android.R;

public final class ActivityAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appActivityRootLayout;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final FragmentContainerView bottomsheetRootContainer;

  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final FragmentContainerView notificationsContainer;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  private ActivityAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appActivityRootLayout, @NonNull BottomNavigationView bottomBar,
      @NonNull FragmentContainerView bottomsheetRootContainer,
      @NonNull FragmentContainerView mainContainer,
      @NonNull FragmentContainerView notificationsContainer,
      @NonNull LinearLayoutCompat progressLayout) {
    this.rootView = rootView;
    this.appActivityRootLayout = appActivityRootLayout;
    this.bottomBar = bottomBar;
    this.bottomsheetRootContainer = bottomsheetRootContainer;
    this.mainContainer = mainContainer;
    this.notificationsContainer = notificationsContainer;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. This way
    // bind gets the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBinding bind(@NonNull View rootView) {
    // The root view itself is appActivityRootLayout, so it is cast rather than looked up. A root
    // of another type throws ClassCastException.
    ConstraintLayout appActivityRootLayout = (ConstraintLayout) rootView;

    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id holds the
    // first missing view's ID. For example, if mainContainer is absent, bottomBar and
    // bottomsheetRootContainer are found, id ends as R.id.mainContainer, and the message names
    // that resource.
    missingId: {
      id = R.id.bottomBar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomsheetRootContainer;
      FragmentContainerView bottomsheetRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetRootContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.notificationsContainer;
      FragmentContainerView notificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      return new ActivityAppBinding((ConstraintLayout) rootView, appActivityRootLayout, bottomBar,
          bottomsheetRootContainer, mainContainer, notificationsContainer, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
