/*
 * Gives typed access to the adapter_order_preorder layout, a LinearLayoutCompat root with eight
 * required children: six AppCompatTextViews, a nested LinearLayoutCompat and a RecyclerView. The
 * inflate overloads only create the view tree and delegate to bind. bind resolves each child by id
 * and either returns a fully populated instance or throws naming the first absent id. getRoot
 * returns the root passed into bind, so a holder built from an existing view wraps that view
 * rather than a new one.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterOrderPreorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child container found by R.id.dateDelivery, distinct from the root even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat dateDelivery;

  @NonNull
  public final AppCompatTextView deliveryAddress;

  @NonNull
  public final AppCompatTextView deliveryDate;

  @NonNull
  public final AppCompatTextView deliveryDescription;

  @NonNull
  public final AppCompatTextView metroLabel;

  @NonNull
  public final AppCompatTextView orderId;

  /**
   * Exposed as found; this binding does not attach an adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView productPreorderList;

  @NonNull
  public final AppCompatTextView timeTable;

  private AdapterOrderPreorderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat dateDelivery, @NonNull AppCompatTextView deliveryAddress,
      @NonNull AppCompatTextView deliveryDate, @NonNull AppCompatTextView deliveryDescription,
      @NonNull AppCompatTextView metroLabel, @NonNull AppCompatTextView orderId,
      @NonNull RecyclerView productPreorderList, @NonNull AppCompatTextView timeTable) {
    this.rootView = rootView;
    this.dateDelivery = dateDelivery;
    this.deliveryAddress = deliveryAddress;
    this.deliveryDate = deliveryDate;
    this.deliveryDescription = deliveryDescription;
    this.metroLabel = metroLabel;
    this.orderId = orderId;
    this.productPreorderList = productPreorderList;
    this.timeTable = timeTable;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // which bind needs in order to cast it to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.adapter_order_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderPreorderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dateDelivery, deliveryAddress, deliveryDate, deliveryDescription,
    // metroLabel, orderId, productPreorderList, timeTable, and id is updated before each, so a
    // break leaves it on the failed one. For example, if only metroLabel is absent, the first four
    // succeed, id becomes R.id.metroLabel, and orderId, productPreorderList and timeTable are not
    // searched.
    missingId: {
      id = R.id.dateDelivery;
      LinearLayoutCompat dateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (dateDelivery == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      AppCompatTextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.deliveryDate;
      AppCompatTextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.deliveryDescription;
      AppCompatTextView deliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescription == null) {
        break missingId;
      }

      id = R.id.metroLabel;
      AppCompatTextView metroLabel = ViewBindings.findChildViewById(rootView, id);
      if (metroLabel == null) {
        break missingId;
      }

      id = R.id.orderId;
      AppCompatTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.productPreorderList;
      RecyclerView productPreorderList = ViewBindings.findChildViewById(rootView, id);
      if (productPreorderList == null) {
        break missingId;
      }

      id = R.id.timeTable;
      AppCompatTextView timeTable = ViewBindings.findChildViewById(rootView, id);
      if (timeTable == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the root cast fails with ClassCastException if
      // the layout root changes type.
      return new AdapterOrderPreorderBinding((LinearLayoutCompat) rootView, dateDelivery,
          deliveryAddress, deliveryDate, deliveryDescription, metroLabel, orderId,
          productPreorderList, timeTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
