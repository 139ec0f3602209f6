/*
 * Binds the views of the layout_kari_club_info_item_8 layout to typed fields, so callers do not
 * need their own findViewById calls. Either inflate overload builds the view tree and hands it to
 * bind. bind can also take a tree that was inflated elsewhere. It looks up each required child by
 * id in a fixed order and passes them to the private constructor. All fields are final and set
 * once, so a binding stays tied to the one tree it was built from.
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

public final class LayoutKariClubInfoItem8Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by id among the root's descendants; the binding only holds this reference and sets no
   * expand or collapse state on it.
   */
  @NonNull
  public final ExpandableLayout expandableLayoutKariClubInfoContent8;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentMinus8;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentPlus8;

  @NonNull
  public final LinearLayoutCompat layoutCKariClubInfoTitle8;

  /**
   * Private, so an instance exists only once bind has found every required child.
   */
  private LayoutKariClubInfoItem8Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutKariClubInfoContent8,
      @NonNull AppCompatTextView headerTitle,
      @NonNull AppCompatImageView iconKariClubInfoContentMinus8,
      @NonNull AppCompatImageView iconKariClubInfoContentPlus8,
      @NonNull LinearLayoutCompat layoutCKariClubInfoTitle8) {
    this.rootView = rootView;
    this.expandableLayoutKariClubInfoContent8 = expandableLayoutKariClubInfoContent8;
    this.headerTitle = headerTitle;
    this.iconKariClubInfoContentMinus8 = iconKariClubInfoContentMinus8;
    this.iconKariClubInfoContentPlus8 = iconKariClubInfoContentPlus8;
    this.layoutCKariClubInfoTitle8 = layoutCKariClubInfoTitle8;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object that was passed to bind, typed as LinearLayoutCompat through the
    // cast made there.
    return rootView;
  }

  @NonNull
  public static LayoutKariClubInfoItem8Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKariClubInfoItem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attaching is always
    // false here. Attaching, if requested, is done by the addView below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kari_club_info_item_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKariClubInfoItem8Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and the first missing view ends the search. For example, if both
    // icons are absent, only the minus icon's id is reported.
    missingId: {
      id = R.id.expandableLayoutKariClubInfoContent8;
      ExpandableLayout expandableLayoutKariClubInfoContent8 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutKariClubInfoContent8 == null) {
        break missingId;
      }

      // The search is scoped to this root's children, so another layout that reuses the
      // header_title id name does not interfere.
      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentMinus8;
      AppCompatImageView iconKariClubInfoContentMinus8 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentMinus8 == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentPlus8;
      AppCompatImageView iconKariClubInfoContentPlus8 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentPlus8 == null) {
        break missingId;
      }

      id = R.id.layoutCKariClubInfoTitle8;
      LinearLayoutCompat layoutCKariClubInfoTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCKariClubInfoTitle8 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat. Any other root
      // type throws ClassCastException here, after every child lookup has already succeeded.
      return new LayoutKariClubInfoItem8Binding((LinearLayoutCompat) rootView,
          expandableLayoutKariClubInfoContent8, headerTitle, iconKariClubInfoContentMinus8,
          iconKariClubInfoContentPlus8, layoutCKariClubInfoTitle8);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so the
    // message names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
