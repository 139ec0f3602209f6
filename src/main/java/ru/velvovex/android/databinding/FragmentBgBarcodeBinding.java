/*
 * Binds a layout whose root is a LinearLayout holding one required AppCompatImageView, ivBarcode.
 * inflate creates the tree from R.layout.fragment_bg_barcode and passes it to bind. bind finds the
 * image view or throws a NullPointerException naming its id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentBgBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBarcode;

  private FragmentBgBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBarcode) {
    this.rootView = rootView;
    this.ivBarcode = ivBarcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bg_barcode, parent, false);
    // parent must be non-null when attachToParent is true. The inflater was told not to attach, so
    // root is the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBarcode;
      AppCompatImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBgBarcodeBinding((LinearLayout) rootView, ivBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
