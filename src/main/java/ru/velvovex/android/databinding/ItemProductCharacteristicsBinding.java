/*
 * Holds typed references to the three child views of the item_product_characteristics layout and
 * to its ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by id in a fixed order. bind casts the root to ConstraintLayout, so it
 * accepts only a tree with that type on top. A missing child stops binding with a
 * NullPointerException that names the first absent id, so no holder is ever returned with null
 * fields.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.DotAutofillTextView;

public final class ItemProductCharacteristicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView copyText;

  @NonNull
  public final DotAutofillTextView productCharacteristicLabel;

  @NonNull
  public final AppCompatTextView productCharacteristicValue;

  private ItemProductCharacteristicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView copyText,
      @NonNull DotAutofillTextView productCharacteristicLabel,
      @NonNull AppCompatTextView productCharacteristicValue) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.productCharacteristicLabel = productCharacteristicLabel;
    this.productCharacteristicValue = productCharacteristicValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here because, with attach set, the inflater would return the parent
    // instead of the item root that bind needs; parent only supplies layout params, and any
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_product_characteristics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCharacteristicsBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that it still holds the absent id after a break; for
      // example, if copyText is found but productCharacteristicLabel is not, the error names
      // productCharacteristicLabel.
      id = R.id.copyText;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException rather than the missing-view error.
      AppCompatImageView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.productCharacteristicLabel;
      DotAutofillTextView productCharacteristicLabel = ViewBindings.findChildViewById(rootView, id);
      if (productCharacteristicLabel == null) {
        break missingId;
      }

      id = R.id.productCharacteristicValue;
      AppCompatTextView productCharacteristicValue = ViewBindings.findChildViewById(rootView, id);
      if (productCharacteristicValue == null) {
        break missingId;
      }

      return new ItemProductCharacteristicsBinding((ConstraintLayout) rootView, copyText,
          productCharacteristicLabel, productCharacteristicValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
