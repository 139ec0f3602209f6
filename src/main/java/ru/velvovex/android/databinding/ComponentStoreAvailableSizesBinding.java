/*
 * Binds the views that show one store's available sizes: a title, an address, a metro station,
 * working hours, a ProductSizesComponent list, a bottom divider and a ConstraintLayout Group.
 * inflate pours the layout into a parent the caller must supply and binds with that parent as the
 * root. bind on its own can work on any view tree that holds all seven ids. bind fills the fields
 * in a fixed order and fails on the first id it cannot find, naming it in the exception.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.size.ProductSizesComponent;

/**
 * The returned ViewBinding's inflate method inflates
 * R.layout.component_store_available_sizes
 */
public final class ComponentStoreAvailableSizesBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind; it is kept as plain View so any
   * container type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView storeAvailableSizesAddress;

  /**
   * Typed as plain View, so callers get no widget-specific methods on the divider.
   */
  @NonNull
  public final View storeAvailableSizesBottomDivider;

  /**
   * The view with this id must be a ProductSizesComponent, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ProductSizesComponent storeAvailableSizesList;

  /**
   * A ConstraintLayout Group references other views by id rather than containing them, and its
   * visibility is applied to those views.
   */
  @NonNull
  public final Group storeAvailableSizesMetroGroup;

  @NonNull
  public final TextView storeAvailableSizesMetroStation;

  @NonNull
  public final TextView storeAvailableSizesTitle;

  @NonNull
  public final TextView storeAvailableSizesWorkingHours;

  private ComponentStoreAvailableSizesBinding(@NonNull View rootView,
      @NonNull TextView storeAvailableSizesAddress, @NonNull View storeAvailableSizesBottomDivider,
      @NonNull ProductSizesComponent storeAvailableSizesList,
      @NonNull Group storeAvailableSizesMetroGroup,
      @NonNull TextView storeAvailableSizesMetroStation,
      @NonNull TextView storeAvailableSizesTitle,
      @NonNull TextView storeAvailableSizesWorkingHours) {
    this.rootView = rootView;
    this.storeAvailableSizesAddress = storeAvailableSizesAddress;
    this.storeAvailableSizesBottomDivider = storeAvailableSizesBottomDivider;
    this.storeAvailableSizesList = storeAvailableSizesList;
    this.storeAvailableSizesMetroGroup = storeAvailableSizesMetroGroup;
    this.storeAvailableSizesMetroStation = storeAvailableSizesMetroStation;
    this.storeAvailableSizesTitle = storeAvailableSizesTitle;
    this.storeAvailableSizesWorkingHours = storeAvailableSizesWorkingHours;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStoreAvailableSizesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this check turns it into a
    // NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot flag, the layout's views are added directly to
    // parent.
    inflater.inflate(R.layout.component_store_available_sizes, parent);
    // parent becomes the binding root, so getRoot returns the caller's own container, not a newly
    // created view.
    return bind(parent);
  }

  @NonNull
  public static ComponentStoreAvailableSizesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both the address and the working-hours view are missing, only storeAvailableSizesAddress
    // is reported, because lookups stop at the first null.
    missingId: {
      id = R.id.storeAvailableSizesAddress;
      TextView storeAvailableSizesAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailableSizesAddress == null) {
        break missingId;
      }

      id = R.id.storeAvailableSizesBottomDivider;
      View storeAvailableSizesBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailableSizesBottomDivider == null) {
        break missingId;
      }

      id = R.id.storeAvailableSizesList;
      ProductSizesComponent storeAvailableSizesList = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailableSizesList == null) {
        break missingId;
      }

      id = R.id.storeAvailableSizesMetroGroup;
      Group storeAvailableSizesMetroGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailableSizesMetroGroup == null) {
        break missingId;
      }

      id = R.id.storeAvailableSizesMetroStation;
      TextView storeAvailableSizesMetroStation = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailableSizesMetroStation == null) {
        break missingId;
      }

      id = R.id.storeAvailableSizesTitle;
      TextView storeAvailableSizesTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailableSizesTitle == null) {
        break missingId;
      }

      id = R.id.storeAvailableSizesWorkingHours;
      TextView storeAvailableSizesWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailableSizesWorkingHours == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new ComponentStoreAvailableSizesBinding(rootView, storeAvailableSizesAddress,
          storeAvailableSizesBottomDivider, storeAvailableSizesList, storeAvailableSizesMetroGroup,
          storeAvailableSizesMetroStation, storeAvailableSizesTitle,
          storeAvailableSizesWorkingHours);
    }
    // The name comes from rootView's Resources, using the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
