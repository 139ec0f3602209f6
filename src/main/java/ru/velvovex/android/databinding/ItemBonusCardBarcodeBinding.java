/*
 * Binds item_bonus_card_barcode, a layout made of one AppCompatTextView that is both the root and
 * the tvBarcodePart field. bind only checks for null and casts, so no id lookup can fail.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ItemBonusCardBarcodeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvBarcodePart;

  private ItemBonusCardBarcodeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvBarcodePart) {
    this.rootView = rootView;
    this.tvBarcodePart = tvBarcodePart;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusCardBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCardBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bonus_card_barcode, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; it was used above only for layout
      // params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCardBarcodeBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of another type throws ClassCastException here.
    AppCompatTextView tvBarcodePart = (AppCompatTextView) rootView;

    return new ItemBonusCardBarcodeBinding((AppCompatTextView) rootView, tvBarcodePart);
  }
}
