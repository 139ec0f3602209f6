/*
 * Binds the Russian Post delivery info layout: a NestedScrollView root holding two text views,
 * openMoreDetailForReturn and toCheckParcel, exposed as public final fields. inflate builds the
 * view tree and hands its root to bind. bind looks up both children by id and fails fast if either
 * is absent, so a returned binding always has every field set.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutDeliveryInfoRussianPostBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView openMoreDetailForReturn;

  @NonNull
  public final AppCompatTextView toCheckParcel;

  private LayoutDeliveryInfoRussianPostBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView openMoreDetailForReturn,
      @NonNull AppCompatTextView toCheckParcel) {
    this.rootView = rootView;
    this.openMoreDetailForReturn = openMoreDetailForReturn;
    this.toCheckParcel = toCheckParcel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryInfoRussianPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryInfoRussianPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_delivery_info_russian_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryInfoRussianPostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labeled block skips the
    // return and reaches the throw with id still naming the view that was not found; for example,
    // a layout lacking toCheckParcel yields a message ending in that resource's name.
    missingId: {
      id = R.id.openMoreDetailForReturn;
      AppCompatTextView openMoreDetailForReturn = ViewBindings.findChildViewById(rootView, id);
      if (openMoreDetailForReturn == null) {
        break missingId;
      }

      id = R.id.toCheckParcel;
      AppCompatTextView toCheckParcel = ViewBindings.findChildViewById(rootView, id);
      if (toCheckParcel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a NestedScrollView throws
      // ClassCastException here.
      return new LayoutDeliveryInfoRussianPostBinding((NestedScrollView) rootView,
          openMoreDetailForReturn, toCheckParcel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
