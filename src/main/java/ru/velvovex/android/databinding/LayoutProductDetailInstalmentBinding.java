/*
 * Binds layout_product_detail_instalment to a holder of its ConstraintLayout root, an icon
 * ImageView and two TextViews. inflate builds the view tree from the resource and delegates to
 * bind. bind resolves the three children in order and either returns the holder or throws an
 * exception naming the first missing id.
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

public final class LayoutProductDetailInstalmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productDetailInstalmentIcon;

  @NonNull
  public final TextView productDetailMonthlyInstalment;

  @NonNull
  public final TextView productDetailNoFeeInstalment;

  private LayoutProductDetailInstalmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productDetailInstalmentIcon,
      @NonNull TextView productDetailMonthlyInstalment,
      @NonNull TextView productDetailNoFeeInstalment) {
    // Each field is final and assigned once here, so a holder always reflects the views of the
    // tree it was bound to, and each inflate call yields a new holder.
    this.rootView = rootView;
    this.productDetailInstalmentIcon = productDetailInstalmentIcon;
    this.productDetailMonthlyInstalment = productDetailMonthlyInstalment;
    this.productDetailNoFeeInstalment = productDetailNoFeeInstalment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailInstalmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_detail_instalment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailInstalmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.productDetailInstalmentIcon;
      ImageView productDetailInstalmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (productDetailInstalmentIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found. If this text view is absent, id now holds
      // R.id.productDetailMonthlyInstalment and the third lookup is skipped.
      id = R.id.productDetailMonthlyInstalment;
      TextView productDetailMonthlyInstalment = ViewBindings.findChildViewById(rootView, id);
      if (productDetailMonthlyInstalment == null) {
        break missingId;
      }

      id = R.id.productDetailNoFeeInstalment;
      TextView productDetailNoFeeInstalment = ViewBindings.findChildViewById(rootView, id);
      if (productDetailNoFeeInstalment == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once all children are present.
      return new LayoutProductDetailInstalmentBinding((ConstraintLayout) rootView,
          productDetailInstalmentIcon, productDetailMonthlyInstalment, productDetailNoFeeInstalment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
