/*
 * Binds the component_order_parcel_office layout into a container supplied by the caller: its
 * views are inflated straight into parent, and parent becomes the binding's root. bind then
 * resolves the hint text view, the RecyclerView and the title text view in that order. It builds
 * the binding only when all three exist, and otherwise throws a NullPointerException that names
 * the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentOrderParcelOfficeBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView orderParcelOfficeHint;

  @NonNull
  public final RecyclerView orderParcelOfficeRecycler;

  @NonNull
  public final AppCompatTextView orderParcelOfficeTitle;

  private ComponentOrderParcelOfficeBinding(@NonNull View rootView,
      @NonNull AppCompatTextView orderParcelOfficeHint,
      @NonNull RecyclerView orderParcelOfficeRecycler,
      @NonNull AppCompatTextView orderParcelOfficeTitle) {
    this.rootView = rootView;
    this.orderParcelOfficeHint = orderParcelOfficeHint;
    this.orderParcelOfficeRecycler = orderParcelOfficeRecycler;
    this.orderParcelOfficeTitle = orderParcelOfficeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOrderParcelOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with message "parent" before any inflation, since there is no inflate path
    // without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument overload attaches to parent because parent is non-null.
    inflater.inflate(R.layout.component_order_parcel_office, parent);
    // Binding parent rather than an inflated root means lookups cover all of parent's children.
    return bind(parent);
  }

  @NonNull
  public static ComponentOrderParcelOfficeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.orderParcelOfficeHint;
      AppCompatTextView orderParcelOfficeHint = ViewBindings.findChildViewById(rootView, id);
      if (orderParcelOfficeHint == null) {
        break missingId;
      }

      id = R.id.orderParcelOfficeRecycler;
      RecyclerView orderParcelOfficeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderParcelOfficeRecycler == null) {
        break missingId;
      }

      id = R.id.orderParcelOfficeTitle;
      AppCompatTextView orderParcelOfficeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderParcelOfficeTitle == null) {
        break missingId;
      }

      return new ComponentOrderParcelOfficeBinding(rootView, orderParcelOfficeHint,
          orderParcelOfficeRecycler, orderParcelOfficeTitle);
    }
    // Resolves the id saved before the failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
