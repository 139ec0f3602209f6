/*
 * Gives typed access to the advertising-info bottom sheet: an advertiser name, an erid text, a
 * copy layout, a divider, two images and two more texts. inflate creates the tree from
 * R.layout.layout_advertising_info_bottomsheet and passes its root to bind. bind looks up eight
 * ids in declaration order and stops at the first one missing. advertisingBottomSheetRoot is never
 * looked up; it is the root itself, the same object getRoot returns.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutAdvertisingInfoBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView advertiserName;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout advertisingBottomSheetRoot;

  @NonNull
  public final ConstraintLayout copyLayout;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView erid;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Private; bind calls it only after all eight lookups have found a view.
   */
  private LayoutAdvertisingInfoBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advertiserName,
      @NonNull ConstraintLayout advertisingBottomSheetRoot,
      @NonNull ConstraintLayout copyLayout, @NonNull View divider, @NonNull TextView erid,
      @NonNull ImageView imageView10, @NonNull ImageView imageView9, @NonNull TextView textView15,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.advertiserName = advertiserName;
    this.advertisingBottomSheetRoot = advertisingBottomSheetRoot;
    this.copyLayout = copyLayout;
    this.divider = divider;
    this.erid = erid;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvertisingInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvertisingInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater build layout params from the
    // parent; attaching, if requested, happens separately below so bind still gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.layout_advertising_info_bottomsheet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvertisingInfoBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and falls through to the error code after the block. For example,
    // a missing R.id.erid ends the search before imageView10 is looked up, and the message names
    // erid.
    missingId: {
      id = R.id.advertiserName;
      TextView advertiserName = ViewBindings.findChildViewById(rootView, id);
      if (advertiserName == null) {
        break missingId;
      }

      // The cast comes after the advertiserName lookup, so when that view is missing the error
      // names advertiserName even if rootView is not a ConstraintLayout; otherwise a wrong root
      // type throws ClassCastException here.
      ConstraintLayout advertisingBottomSheetRoot = (ConstraintLayout) rootView;

      id = R.id.copyLayout;
      ConstraintLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.erid;
      TextView erid = ViewBindings.findChildViewById(rootView, id);
      if (erid == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      return new LayoutAdvertisingInfoBottomsheetBinding((ConstraintLayout) rootView, advertiserName,
          advertisingBottomSheetRoot, copyLayout, divider, erid, imageView10, imageView9, textView15,
          textView16);
    }
    // Resource name such as "ru.velvovex.android:id/textView16", naming the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception instead of a return, so no caller ever holds a binding with an
    // unfilled field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
