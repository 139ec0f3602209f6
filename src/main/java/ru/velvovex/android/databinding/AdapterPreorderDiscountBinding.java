/*
 * Binds the adapter_preorder_discount layout, a LinearLayout holding two text views. The inflate
 * overloads build the view tree and pass its root to bind, which looks both views up by id and
 * throws if either is absent. Callers then fill the two public fields and attach the tree through
 * getRoot.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterPreorderDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView discountName;

  @NonNull
  public final AppCompatTextView discountValue;

  private AdapterPreorderDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView discountName, @NonNull AppCompatTextView discountValue) {
    this.rootView = rootView;
    this.discountName = discountName;
    this.discountValue = discountValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPreorderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPreorderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root comes back and not parent. If
    // attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.adapter_preorder_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPreorderDiscountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      // discountName is searched first, so if both views are absent the error names discountName
      // and discountValue is never searched.
      id = R.id.discountName;
      AppCompatTextView discountName = ViewBindings.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      id = R.id.discountValue;
      AppCompatTextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      return new AdapterPreorderDiscountBinding((LinearLayout) rootView, discountName,
          discountValue);
    }
    // Throwing here means no binding with a null field is ever returned; the id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
