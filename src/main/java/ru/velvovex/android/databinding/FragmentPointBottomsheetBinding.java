/*
 * Binds the views of the fragment_point_bottomsheet layout: the add-to-basket button, the store
 * and parcel office info components, and a progress layout. bind looks up the four children in
 * order and throws a NullPointerException naming the first id it cannot find. The root view is
 * stored twice, as the private rootView and as the public root field. The inflate overloads only
 * build the view tree and hand it to bind.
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

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.kari_store_info.KariStoreInfoComponent;
import ru.velvovex.android.presentation.components.parcel_office_info.ParcelOfficeInfoV2Component;

/**
 * Holds the views of the single point sheet (a store or a parcel office), with a ConstraintLayout
 * root whose id is root.
 */
public final class FragmentPointBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addProductToBasket;

  @NonNull
  public final KariStoreInfoComponent kariStoreInfo;

  @NonNull
  public final ParcelOfficeInfoV2Component parcelOfficeInfo;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  /**
   * The same object as rootView, exposed under the id it carries in the layout.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentPointBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addProductToBasket,
      @NonNull KariStoreInfoComponent kariStoreInfo,
      @NonNull ParcelOfficeInfoV2Component parcelOfficeInfo,
      @NonNull LinearLayoutCompat progressLayout,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.addProductToBasket = addProductToBasket;
    this.kariStoreInfo = kariStoreInfo;
    this.parcelOfficeInfo = parcelOfficeInfo;
    this.progressLayout = progressLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view, which the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens below, so true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_point_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labelled block skips the return and falls to the error code below, with id
    // holding the id of the view that failed.
    missingId: {
      id = R.id.addProductToBasket;
      MaterialButton addProductToBasket = ViewBindings.findChildViewById(rootView, id);
      if (addProductToBasket == null) {
        break missingId;
      }

      // Both info components are required, and neither lookup is optional, so a layout missing
      // either one fails.
      id = R.id.kariStoreInfo;
      KariStoreInfoComponent kariStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (kariStoreInfo == null) {
        break missingId;
      }

      id = R.id.parcelOfficeInfo;
      ParcelOfficeInfoV2Component parcelOfficeInfo = ViewBindings.findChildViewById(rootView, id);
      if (parcelOfficeInfo == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root carries the root id but is not one of its own children, so it is taken by casting
      // rootView rather than by a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentPointBottomsheetBinding((ConstraintLayout) rootView, addProductToBasket,
          kariStoreInfo, parcelOfficeInfo, progressLayout, root);
    }
    // Reached only through a break, so id is the last one assigned; a missing progressLayout, for
    // example, gives a message ending in id/progressLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
