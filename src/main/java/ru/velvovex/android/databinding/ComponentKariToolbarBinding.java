/*
 * Binds the toolbar layout's thirteen child views, from bellNotification and notificationCount to
 * searchView, kariToolbarCollapsingLayout and toolbar, to typed fields. inflate does not return a
 * freshly inflated root. It adds the layout's views directly into a required parent and then binds
 * that parent, so the binding's root is the caller's container. bind resolves the thirteen ids in
 * order, and the first missing one aborts with an exception naming it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.velvovex.android.R;

public final class ComponentKariToolbarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was passed to inflate or bind, not a view
   * of known type declared in this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bellNotification;

  @NonNull
  public final ConstraintLayout bellNotificationLayout;

  @NonNull
  public final AppCompatImageView card;

  @NonNull
  public final AppCompatTextView cityName;

  @NonNull
  public final AppCompatImageView kariToolbarBarcode;

  @NonNull
  public final CollapsingToolbarLayout kariToolbarCollapsingLayout;

  @NonNull
  public final ConstraintLayout kariToolbarHidingArea;

  @NonNull
  public final LinearLayoutCompat map;

  @NonNull
  public final AppCompatTextView notificationCount;

  @NonNull
  public final AppCompatTextView searchCancelKariToolbar;

  @NonNull
  public final SearchView searchView;

  /**
   * Declared as a plain View, so only View methods, such as setting a click listener, are
   * available without a cast.
   */
  @NonNull
  public final View searchViewClickCatcher;

  @NonNull
  public final Toolbar toolbar;

  private ComponentKariToolbarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView bellNotification,
      @NonNull ConstraintLayout bellNotificationLayout, @NonNull AppCompatImageView card,
      @NonNull AppCompatTextView cityName, @NonNull AppCompatImageView kariToolbarBarcode,
      @NonNull CollapsingToolbarLayout kariToolbarCollapsingLayout,
      @NonNull ConstraintLayout kariToolbarHidingArea, @NonNull LinearLayoutCompat map,
      @NonNull AppCompatTextView notificationCount,
      @NonNull AppCompatTextView searchCancelKariToolbar, @NonNull SearchView searchView,
      @NonNull View searchViewClickCatcher, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bellNotification = bellNotification;
    this.bellNotificationLayout = bellNotificationLayout;
    this.card = card;
    this.cityName = cityName;
    this.kariToolbarBarcode = kariToolbarBarcode;
    this.kariToolbarCollapsingLayout = kariToolbarCollapsingLayout;
    this.kariToolbarHidingArea = kariToolbarHidingArea;
    this.map = map;
    this.notificationCount = notificationCount;
    this.searchCancelKariToolbar = searchCancelKariToolbar;
    this.searchView = searchView;
    this.searchViewClickCatcher = searchViewClickCatcher;
    this.toolbar = toolbar;
  }

  /**
   * Returns the container that was passed in, which may hold other children besides this layout's
   * views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag and no parentless overload: the layout is always inflated into
   * parent. The explicit check turns a null parent into an NPE with the message "parent" before
   * the inflater is called.
   */
  @NonNull
  public static ComponentKariToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent. Its
    // return value is ignored because bind works from parent.
    inflater.inflate(R.layout.component_kari_toolbar, parent);
    // Lookups search all of parent's children and take the first match in child order, so these
    // ids must not also appear in other views under parent.
    return bind(parent);
  }

  /**
   * rootView must be the container holding this layout's views as descendants. No cast is applied
   * to it, so any ViewGroup type is accepted.
   */
  @NonNull
  public static ComponentKariToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The same labeled-block pattern: id records the current lookup, and a break on the first null
    // skips the constructor, so the code after the block reports that id. A parent missing both
    // searchView and toolbar reports searchView, because it is checked first.
    missingId: {
      id = R.id.bellNotification;
      AppCompatImageView bellNotification = ViewBindings.findChildViewById(rootView, id);
      if (bellNotification == null) {
        break missingId;
      }

      id = R.id.bellNotificationLayout;
      ConstraintLayout bellNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bellNotificationLayout == null) {
        break missingId;
      }

      id = R.id.card;
      AppCompatImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cityName;
      AppCompatTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.kariToolbarBarcode;
      AppCompatImageView kariToolbarBarcode = ViewBindings.findChildViewById(rootView, id);
      if (kariToolbarBarcode == null) {
        break missingId;
      }

      id = R.id.kariToolbarCollapsingLayout;
      CollapsingToolbarLayout kariToolbarCollapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (kariToolbarCollapsingLayout == null) {
        break missingId;
      }

      id = R.id.kariToolbarHidingArea;
      ConstraintLayout kariToolbarHidingArea = ViewBindings.findChildViewById(rootView, id);
      if (kariToolbarHidingArea == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayoutCompat map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      AppCompatTextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.searchCancelKariToolbar;
      AppCompatTextView searchCancelKariToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelKariToolbar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewClickCatcher;
      View searchViewClickCatcher = ViewBindings.findChildViewById(rootView, id);
      if (searchViewClickCatcher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass; rootView is stored without a cast.
      return new ComponentKariToolbarBinding(rootView, bellNotification, bellNotificationLayout,
          card, cityName, kariToolbarBarcode, kariToolbarCollapsingLayout, kariToolbarHidingArea,
          map, notificationCount, searchCancelKariToolbar, searchView, searchViewClickCatcher,
          toolbar);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
