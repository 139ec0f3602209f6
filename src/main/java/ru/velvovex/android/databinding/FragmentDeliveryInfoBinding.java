/*
 * Binds the views of the delivery-info layout to typed final fields, so callers reach them without
 * repeated view lookups. Both inflate overloads end in bind, which checks each required child in a
 * fixed order before the private constructor runs. The first view it cannot find aborts the whole
 * binding. getRoot hands back the top ConstraintLayout, which is the view the fragment shows.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentDeliveryInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the same object here and in rootDeliveryInfo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final LinearLayoutCompat buttonOpenDeliveryPVZInfo;

  @NonNull
  public final LinearLayoutCompat buttonOpenDeliveryPickupInfo;

  @NonNull
  public final LinearLayoutCompat buttonOpenDeliveryRussianPostInfo;

  @NonNull
  public final DefaultToolbar deliveryInfoAppbar;

  @NonNull
  public final ConstraintLayout rootDeliveryInfo;

  @NonNull
  public final LinearLayoutCompat upBlockBigButtonsOfDeliveryInfo;

  /**
   * Private, so bind is the only way in, and each instance it builds has every field non-null.
   */
  private FragmentDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull LinearLayoutCompat buttonOpenDeliveryPVZInfo,
      @NonNull LinearLayoutCompat buttonOpenDeliveryPickupInfo,
      @NonNull LinearLayoutCompat buttonOpenDeliveryRussianPostInfo,
      @NonNull DefaultToolbar deliveryInfoAppbar, @NonNull ConstraintLayout rootDeliveryInfo,
      @NonNull LinearLayoutCompat upBlockBigButtonsOfDeliveryInfo) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.buttonOpenDeliveryPVZInfo = buttonOpenDeliveryPVZInfo;
    this.buttonOpenDeliveryPickupInfo = buttonOpenDeliveryPickupInfo;
    this.buttonOpenDeliveryRussianPostInfo = buttonOpenDeliveryRussianPostInfo;
    this.deliveryInfoAppbar = deliveryInfoAppbar;
    this.rootDeliveryInfo = rootDeliveryInfo;
    this.upBlockBigButtonsOfDeliveryInfo = upBlockBigButtonsOfDeliveryInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. The parent, if given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which lookup failed.
    int id;
    missingId: {
      // Each lookup stores its id before searching. A break therefore leaves id naming the view
      // that was missing.
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.buttonOpenDeliveryPVZInfo;
      LinearLayoutCompat buttonOpenDeliveryPVZInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenDeliveryPVZInfo == null) {
        break missingId;
      }

      id = R.id.buttonOpenDeliveryPickupInfo;
      LinearLayoutCompat buttonOpenDeliveryPickupInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenDeliveryPickupInfo == null) {
        break missingId;
      }

      id = R.id.buttonOpenDeliveryRussianPostInfo;
      LinearLayoutCompat buttonOpenDeliveryRussianPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenDeliveryRussianPostInfo == null) {
        break missingId;
      }

      id = R.id.deliveryInfoAppbar;
      DefaultToolbar deliveryInfoAppbar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoAppbar == null) {
        break missingId;
      }

      // Taken by casting rootView, not by a lookup, so there is no null check. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout rootDeliveryInfo = (ConstraintLayout) rootView;

      id = R.id.upBlockBigButtonsOfDeliveryInfo;
      LinearLayoutCompat upBlockBigButtonsOfDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (upBlockBigButtonsOfDeliveryInfo == null) {
        break missingId;
      }

      return new FragmentDeliveryInfoBinding((ConstraintLayout) rootView, appCompatImageView3,
          buttonOpenDeliveryPVZInfo, buttonOpenDeliveryPickupInfo,
          buttonOpenDeliveryRussianPostInfo, deliveryInfoAppbar, rootDeliveryInfo,
          upBlockBigButtonsOfDeliveryInfo);
    }
    // Reached only through a break. For example, if the first four lookups succeed but
    // deliveryInfoAppbar is absent, id still holds R.id.deliveryInfoAppbar. getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
