/*
 * Holds typed references to the views of the fragment_choose_review_delivery_type layout, whose
 * root is a RelativeLayout: a title text and four delivery-option text views. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required child by id and builds the
 * holder only when every lookup succeeds; otherwise it throws, so a constructed instance never
 * holds a null view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentChooseReviewDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCourier;

  @NonNull
  public final AppCompatTextView btnPickupPoint;

  @NonNull
  public final AppCompatTextView btnPostOffice;

  @NonNull
  public final AppCompatTextView btnToParcelOffice;

  /**
   * Comes from the same object as rootView, cast once in bind, so root and getRoot() return the
   * same layout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentChooseReviewDeliveryTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCourier, @NonNull AppCompatTextView btnPickupPoint,
      @NonNull AppCompatTextView btnPostOffice, @NonNull AppCompatTextView btnToParcelOffice,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCourier = btnCourier;
    this.btnPickupPoint = btnPickupPoint;
    this.btnPostOffice = btnPostOffice;
    this.btnToParcelOffice = btnToParcelOffice;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseReviewDeliveryTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseReviewDeliveryTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so the inflater returns the layout's own root, which is what bind
    // needs; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_choose_review_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseReviewDeliveryTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and any null result breaks out of this
    // labeled block with id still naming that view; for example, if btnPickupPoint is absent, id
    // stays R.id.btnPickupPoint and btnPostOffice, btnToParcelOffice and tvTitle are never looked
    // up.
    missingId: {
      id = R.id.btnCourier;
      AppCompatTextView btnCourier = ViewBindings.findChildViewById(rootView, id);
      if (btnCourier == null) {
        break missingId;
      }

      id = R.id.btnPickupPoint;
      AppCompatTextView btnPickupPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPickupPoint == null) {
        break missingId;
      }

      id = R.id.btnPostOffice;
      AppCompatTextView btnPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (btnPostOffice == null) {
        break missingId;
      }

      id = R.id.btnToParcelOffice;
      AppCompatTextView btnToParcelOffice = ViewBindings.findChildViewById(rootView, id);
      if (btnToParcelOffice == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, and it runs before the tvTitle lookup,
      // so a root of another type fails with ClassCastException even if tvTitle is also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentChooseReviewDeliveryTypeBinding((RelativeLayout) rootView, btnCourier,
          btnPickupPoint, btnPostOffice, btnToParcelOffice, root, tvTitle);
    }
    // getResourceName gives the full name, e.g. "ru.velvovex.android:id/tvTitle", so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
