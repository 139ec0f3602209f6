/*
 * Binds the fragment_notification_center layout: a ConstraintLayout root with a toolbar, a network
 * banner, a SwipeRefreshLayout, a NestedScrollView, two RecyclerViews, two LinearLayoutCompat
 * containers and a MaterialButton. inflate produces the view tree and bind resolves all nine
 * children by id. The instance is created only when each child exists. Otherwise the first absent
 * id, in field declaration order, is reported in a NullPointerException. The binding only holds
 * references and changes no view state itself.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar appbar;

  /**
   * dontHaveNotifications and errLayout share a type, so only their ids tell them apart. Swapped
   * ids in the layout would bind them the wrong way round without any error.
   */
  @NonNull
  public final LinearLayoutCompat dontHaveNotifications;

  @NonNull
  public final LinearLayoutCompat errLayout;

  @NonNull
  public final MaterialButton goToMainScreen;

  /**
   * groupList and notifications are both RecyclerViews and likewise depend on their ids alone to
   * end up in the right field.
   */
  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final SwipeRefreshLayout mainSwipe;

  @NonNull
  public final NetworkStateBanner networkStateBanner;

  @NonNull
  public final RecyclerView notifications;

  @NonNull
  public final NestedScrollView notificationsLayout;

  /**
   * Takes ten views in declaration order, and bind passes them positionally. Reordering parameters
   * of the same type, such as the two RecyclerViews or the two LinearLayoutCompats, would silently
   * mix them up.
   */
  private FragmentNotificationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar appbar, @NonNull LinearLayoutCompat dontHaveNotifications,
      @NonNull LinearLayoutCompat errLayout, @NonNull MaterialButton goToMainScreen,
      @NonNull RecyclerView groupList, @NonNull SwipeRefreshLayout mainSwipe,
      @NonNull NetworkStateBanner networkStateBanner, @NonNull RecyclerView notifications,
      @NonNull NestedScrollView notificationsLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dontHaveNotifications = dontHaveNotifications;
    this.errLayout = errLayout;
    this.goToMainScreen = goToMainScreen;
    this.groupList = groupList;
    this.mainSwipe = mainSwipe;
    this.networkStateBanner = networkStateBanner;
    this.notifications = notifications;
    this.notificationsLayout = notificationsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back for bind. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCenterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the tree below rootView, so a child is found however deeply it
      // is nested. The root view itself is not matched.
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dontHaveNotifications;
      LinearLayoutCompat dontHaveNotifications = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveNotifications == null) {
        break missingId;
      }

      id = R.id.errLayout;
      LinearLayoutCompat errLayout = ViewBindings.findChildViewById(rootView, id);
      if (errLayout == null) {
        break missingId;
      }

      id = R.id.goToMainScreen;
      MaterialButton goToMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (goToMainScreen == null) {
        break missingId;
      }

      id = R.id.groupList;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.mainSwipe;
      SwipeRefreshLayout mainSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mainSwipe == null) {
        break missingId;
      }

      id = R.id.networkStateBanner;
      NetworkStateBanner networkStateBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkStateBanner == null) {
        break missingId;
      }

      id = R.id.notifications;
      RecyclerView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the eight earlier lookups succeeded.
      id = R.id.notificationsLayout;
      NestedScrollView notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here. A root of another type throws
      // ClassCastException after all children are found.
      return new FragmentNotificationCenterBinding((ConstraintLayout) rootView, appbar,
          dontHaveNotifications, errLayout, goToMainScreen, groupList, mainSwipe,
          networkStateBanner, notifications, notificationsLayout);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
