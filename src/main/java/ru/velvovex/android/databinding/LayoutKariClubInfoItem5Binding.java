/*
 * Binds the view tree of the layout_kari_club_info_item_5 resource to typed fields for its
 * required child views. The inflate overloads create the tree from that layout and pass its root
 * to bind. bind finds each child by id in a fixed order and throws at the first one that is
 * absent, naming its resource. Only a complete set of lookups reaches the private constructor, so
 * each public field is non-null, and the root must be a LinearLayoutCompat.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.velvovex.android.R;

public final class LayoutKariClubInfoItem5Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutKariClubInfoContent5;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentMinus5;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentPlus5;

  @NonNull
  public final LinearLayoutCompat layoutCKariClubInfoTitle5;

  /**
   * Invoked only by bind, once all five lookups have succeeded.
   */
  private LayoutKariClubInfoItem5Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutKariClubInfoContent5,
      @NonNull AppCompatTextView headerTitle,
      @NonNull AppCompatImageView iconKariClubInfoContentMinus5,
      @NonNull AppCompatImageView iconKariClubInfoContentPlus5,
      @NonNull LinearLayoutCompat layoutCKariClubInfoTitle5) {
    this.rootView = rootView;
    this.expandableLayoutKariClubInfoContent5 = expandableLayoutKariClubInfoContent5;
    this.headerTitle = headerTitle;
    this.iconKariClubInfoContentMinus5 = iconKariClubInfoContentMinus5;
    this.iconKariClubInfoContentPlus5 = iconKariClubInfoContentPlus5;
    this.layoutCKariClubInfoTitle5 = layoutCKariClubInfoTitle5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKariClubInfoItem5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container for building the root's LayoutParams, so the
    // caller must set them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKariClubInfoItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than parent, while parent still
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_kari_club_info_item_5, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKariClubInfoItem5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A missing view breaks out with id left at its id. For example, an absent
    // layoutCKariClubInfoTitle5 is reported only after the four earlier lookups have passed.
    missingId: {
      id = R.id.expandableLayoutKariClubInfoContent5;
      ExpandableLayout expandableLayoutKariClubInfoContent5 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutKariClubInfoContent5 == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentMinus5;
      AppCompatImageView iconKariClubInfoContentMinus5 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentMinus5 == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentPlus5;
      AppCompatImageView iconKariClubInfoContentPlus5 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentPlus5 == null) {
        break missingId;
      }

      id = R.id.layoutCKariClubInfoTitle5;
      LinearLayoutCompat layoutCKariClubInfoTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCKariClubInfoTitle5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even after
      // every child was found.
      return new LayoutKariClubInfoItem5Binding((LinearLayoutCompat) rootView,
          expandableLayoutKariClubInfoContent5, headerTitle, iconKariClubInfoContentMinus5,
          iconKariClubInfoContentPlus5, layoutCKariClubInfoTitle5);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the int
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
