/*
 * Binds the fragment_map layout, a RelativeLayout holding a MaterialButton and an EditText, to two
 * public fields. inflate creates the tree, and bind checks both children by id. bind throws a
 * NullPointerException naming the first child that is missing.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOpenProduct;

  @NonNull
  public final EditText enterArticul;

  private FragmentMapBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOpenProduct, @NonNull EditText enterArticul) {
    this.rootView = rootView;
    this.btnOpenProduct = btnOpenProduct;
    this.enterArticul = enterArticul;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent here rather than by the inflater,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnOpenProduct is checked before enterArticul, so when both are absent the error names
      // btnOpenProduct.
      id = R.id.btnOpenProduct;
      MaterialButton btnOpenProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenProduct == null) {
        break missingId;
      }

      id = R.id.enterArticul;
      EditText enterArticul = ViewBindings.findChildViewById(rootView, id);
      if (enterArticul == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a RelativeLayout raises
      // ClassCastException here.
      return new FragmentMapBinding((RelativeLayout) rootView, btnOpenProduct, enterArticul);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
