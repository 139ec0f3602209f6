/*
 * Gives typed access to the views of the adapter_kari_store_delivery_point layout: a
 * LinearLayoutCompat root with one KariStoreInfoView child. Both inflate overloads end in bind,
 * which casts the root, looks up the child by R.id.view and throws a NullPointerException naming
 * the resource if it is absent. As a result, a built instance never holds a missing view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.bottom_sheets.stores.KariStoreInfoView;

public final class AdapterKariStoreDeliveryPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, since bind casts the incoming root view and passes it for both
   * constructor parameters.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final KariStoreInfoView view;

  private AdapterKariStoreDeliveryPointBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root, @NonNull KariStoreInfoView view) {
    this.rootView = rootView;
    this.root = root;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKariStoreDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent supplies layout params for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKariStoreDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_kari_store_delivery_point, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKariStoreDeliveryPointBinding bind(@NonNull View rootView) {
    LinearLayoutCompat root = (LinearLayoutCompat) rootView;

    KariStoreInfoView view = ViewBindings.findChildViewById(rootView, R.id.view);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterKariStoreDeliveryPointBinding((LinearLayoutCompat) rootView, root, view);
  }
}
