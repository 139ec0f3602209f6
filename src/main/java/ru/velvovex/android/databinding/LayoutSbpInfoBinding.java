/*
 * Binds R.layout.layout_sbp_info, a LinearLayoutCompat root with two named text views, orderIds
 * and totalOrderSum, to typed fields. inflate builds the tree and hands it to bind, which returns
 * an instance only if both children are present.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutSbpInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView orderIds;

  @NonNull
  public final AppCompatTextView totalOrderSum;

  private LayoutSbpInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView orderIds, @NonNull AppCompatTextView totalOrderSum) {
    this.rootView = rootView;
    this.orderIds = orderIds;
    this.totalOrderSum = totalOrderSum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSbpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSbpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; addView attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sbp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSbpInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderIds;
      AppCompatTextView orderIds = ViewBindings.findChildViewById(rootView, id);
      if (orderIds == null) {
        break missingId;
      }

      id = R.id.totalOrderSum;
      AppCompatTextView totalOrderSum = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderSum == null) {
        break missingId;
      }

      return new LayoutSbpInfoBinding((LinearLayoutCompat) rootView, orderIds, totalOrderSum);
    }
    // id holds whichever lookup failed, turned into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
