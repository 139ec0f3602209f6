/*
 * Wraps the profile header layout shown to a signed-out user and holds typed references to its map
 * image, its city and country texts, its location row and its title. Callers get an instance from
 * either inflate overload, which builds the view tree and passes its top view to bind. They can
 * also call bind directly on a tree already inflated from the same layout. bind looks up every
 * child once, so the public fields need no later lookups and stay non-null for the life of the
 * binding.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemProfileUnauthorizedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUnauthorizedMap;

  @NonNull
  public final AppCompatTextView tvUnauthorizedMyCity;

  @NonNull
  public final AppCompatTextView tvUnauthorizedMyCountry;

  @NonNull
  public final LinearLayout unauthorizedLocationLayout;

  @NonNull
  public final AppCompatTextView unauthorizedProfileTitle;

  private ItemProfileUnauthorizedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUnauthorizedMap, @NonNull AppCompatTextView tvUnauthorizedMyCity,
      @NonNull AppCompatTextView tvUnauthorizedMyCountry,
      @NonNull LinearLayout unauthorizedLocationLayout,
      @NonNull AppCompatTextView unauthorizedProfileTitle) {
    this.rootView = rootView;
    this.ivUnauthorizedMap = ivUnauthorizedMap;
    this.tvUnauthorizedMyCity = tvUnauthorizedMyCity;
    this.tvUnauthorizedMyCountry = tvUnauthorizedMyCountry;
    this.unauthorizedLocationLayout = unauthorizedLocationLayout;
    this.unauthorizedProfileTitle = unauthorizedProfileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileUnauthorizedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not worked
    // out against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileUnauthorizedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // inflated view when asked to attach. Inflating detached and then adding by hand keeps root
    // pointing at the layout's own top view, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_profile_unauthorized_header, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileUnauthorizedHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so at a break it holds the first missing view. For
    // example, if the map image is found but tvUnauthorizedMyCity is absent, the last three
    // lookups never run and only that id is reported.
    missingId: {
      id = R.id.ivUnauthorizedMap;
      AppCompatImageView ivUnauthorizedMap = ViewBindings.findChildViewById(rootView, id);
      if (ivUnauthorizedMap == null) {
        break missingId;
      }

      id = R.id.tvUnauthorizedMyCity;
      AppCompatTextView tvUnauthorizedMyCity = ViewBindings.findChildViewById(rootView, id);
      if (tvUnauthorizedMyCity == null) {
        break missingId;
      }

      id = R.id.tvUnauthorizedMyCountry;
      AppCompatTextView tvUnauthorizedMyCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvUnauthorizedMyCountry == null) {
        break missingId;
      }

      id = R.id.unauthorizedLocationLayout;
      LinearLayout unauthorizedLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedLocationLayout == null) {
        break missingId;
      }

      id = R.id.unauthorizedProfileTitle;
      AppCompatTextView unauthorizedProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedProfileTitle == null) {
        break missingId;
      }

      // Reached only after all five children are found. The cast throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new ItemProfileUnauthorizedHeaderBinding((ConstraintLayout) rootView, ivUnauthorizedMap,
          tvUnauthorizedMyCity, tvUnauthorizedMyCountry, unauthorizedLocationLayout,
          unauthorizedProfileTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
