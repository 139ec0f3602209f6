/*
 * Maps the fragment_printerr_price_tag layout onto typed fields, including two nested bindings for
 * included sub-layouts. Both inflate methods end in bind, which finds each required child by id in
 * a fixed order. Each included root is wrapped in its own binding class, and bind throws with the
 * first missing id's name.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentPrinterrPriceTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its views are reached through this field's own fields.
   */
  @NonNull
  public final LayoutToPrintBinding layoutToPrint;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final PriceTag1LayoutBinding priceTag1Layout;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  /**
   * The same object as rootView, exposed publicly; bind fills both from one cast.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentPrinterrPriceTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToPrintBinding layoutToPrint,
      @NonNull LinearLayoutCompat linearLayoutCompat7,
      @NonNull PriceTag1LayoutBinding priceTag1Layout,
      @NonNull LinearLayoutCompat progressLayout, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.layoutToPrint = layoutToPrint;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.priceTag1Layout = priceTag1Layout;
    this.progressLayout = progressLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinterrPriceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterrPriceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand, and a true attachToParent with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_printerr_price_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterrPriceTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.layoutToPrint;
      // Looked up as a plain View because its typed fields come from wrapping it in
      // LayoutToPrintBinding just below.
      View layoutToPrint = ViewBindings.findChildViewById(rootView, id);
      if (layoutToPrint == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // later ids are checked.
      LayoutToPrintBinding binding_layoutToPrint = LayoutToPrintBinding.bind(layoutToPrint);

      id = R.id.linearLayoutCompat7;
      LinearLayoutCompat linearLayoutCompat7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat7 == null) {
        break missingId;
      }

      id = R.id.priceTag1Layout;
      View priceTag1Layout = ViewBindings.findChildViewById(rootView, id);
      if (priceTag1Layout == null) {
        break missingId;
      }
      PriceTag1LayoutBinding binding_priceTag1Layout = PriceTag1LayoutBinding.bind(priceTag1Layout);

      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentPrinterrPriceTagBinding((ConstraintLayout) rootView, binding_layoutToPrint,
          linearLayoutCompat7, binding_priceTag1Layout, progressLayout, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
