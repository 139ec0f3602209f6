/*
 * Binds the product address-storage screen, which holds store name and address, price and size
 * texts, a goods-in-stock list, an expandable section with shelf components, a dimmer view, a
 * progress layout and the print-price-tag button. inflate builds the tree and passes it to bind.
 * bind resolves eighteen children by id, takes root from the root view itself and aborts at the
 * first missing id, after which the constructor stores everything. The shelf and side-shelf
 * entries are custom component classes, so the layout must declare those exact classes, or
 * subclasses, at those ids.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.screens.product.detail.address_storage.address_storage_component.AddressStorageComponent;
import ru.velvovex.android.presentation.screens.product.detail.address_storage.adres_storage_side_shelf_component.AddressStorageSideShelfComponent;

public final class FragmentAddressStorageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addressLine;

  /**
   * Typed as plain View, so any view class at this id is accepted; only its presence is checked.
   */
  @NonNull
  public final View addressStorageDimmer;

  /**
   * A custom component; the view found at addressStorageShelf must be this class for bind to
   * succeed.
   */
  @NonNull
  public final AddressStorageComponent addressStorageShelf;

  @NonNull
  public final AddressStorageSideShelfComponent addressStorageSideShelf;

  @NonNull
  public final AppCompatTextView addressStorageTitle;

  @NonNull
  public final AppCompatTextView addressStorages;

  @NonNull
  public final TextView addressStoragesWithColor;

  @NonNull
  public final LinearLayoutCompat btnShowAddressStorage;

  @NonNull
  public final ExpandableLayout expandableLayoutAddressStorage;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final AppCompatTextView productSize;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  /**
   * Same object as rootView, exposed both here and through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvGoodsInStock;

  @NonNull
  public final AppCompatTextView storeAddress;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final AppCompatTextView toChangeStore;

  @NonNull
  public final MaterialButton toPrintPriceTag;

  /**
   * Arguments are matched by position, and several share a type, for example the six
   * AppCompatTextView parameters. Two of them swapped would still compile but point fields at the
   * wrong views, so the order must stay in step with the call in bind.
   */
  private FragmentAddressStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addressLine, @NonNull View addressStorageDimmer,
      @NonNull AddressStorageComponent addressStorageShelf,
      @NonNull AddressStorageSideShelfComponent addressStorageSideShelf,
      @NonNull AppCompatTextView addressStorageTitle, @NonNull AppCompatTextView addressStorages,
      @NonNull TextView addressStoragesWithColor,
      @NonNull LinearLayoutCompat btnShowAddressStorage,
      @NonNull ExpandableLayout expandableLayoutAddressStorage,
      @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull TextView productPrice,
      @NonNull AppCompatTextView productSize, @NonNull LinearLayoutCompat progressLayout,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvGoodsInStock,
      @NonNull AppCompatTextView storeAddress, @NonNull AppCompatTextView storeName,
      @NonNull AppCompatTextView toChangeStore, @NonNull MaterialButton toPrintPriceTag) {
    this.rootView = rootView;
    this.addressLine = addressLine;
    this.addressStorageDimmer = addressStorageDimmer;
    this.addressStorageShelf = addressStorageShelf;
    this.addressStorageSideShelf = addressStorageSideShelf;
    this.addressStorageTitle = addressStorageTitle;
    this.addressStorages = addressStorages;
    this.addressStoragesWithColor = addressStoragesWithColor;
    this.btnShowAddressStorage = btnShowAddressStorage;
    this.expandableLayoutAddressStorage = expandableLayoutAddressStorage;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.productPrice = productPrice;
    this.productSize = productSize;
    this.progressLayout = progressLayout;
    this.root = root;
    this.rvGoodsInStock = rvGoodsInStock;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.toChangeStore = toChangeStore;
    this.toPrintPriceTag = toPrintPriceTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView runs only for a true attachToParent, so
   * passing true with a null parent is not allowed.
   */
  @NonNull
  public static FragmentAddressStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressStorageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after any break it identifies the first absent view; with
    // storeName and toChangeStore both missing, only storeName is reported.
    missingId: {
      id = R.id.addressLine;
      LinearLayoutCompat addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.addressStorageDimmer;
      View addressStorageDimmer = ViewBindings.findChildViewById(rootView, id);
      if (addressStorageDimmer == null) {
        break missingId;
      }

      id = R.id.addressStorageShelf;
      // A view of another class at this id fails with a ClassCastException here instead of
      // reaching the missing-view message.
      AddressStorageComponent addressStorageShelf = ViewBindings.findChildViewById(rootView, id);
      if (addressStorageShelf == null) {
        break missingId;
      }

      id = R.id.addressStorageSideShelf;
      AddressStorageSideShelfComponent addressStorageSideShelf = ViewBindings.findChildViewById(rootView, id);
      if (addressStorageSideShelf == null) {
        break missingId;
      }

      id = R.id.addressStorageTitle;
      AppCompatTextView addressStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressStorageTitle == null) {
        break missingId;
      }

      id = R.id.addressStorages;
      AppCompatTextView addressStorages = ViewBindings.findChildViewById(rootView, id);
      if (addressStorages == null) {
        break missingId;
      }

      id = R.id.addressStoragesWithColor;
      TextView addressStoragesWithColor = ViewBindings.findChildViewById(rootView, id);
      if (addressStoragesWithColor == null) {
        break missingId;
      }

      id = R.id.btnShowAddressStorage;
      LinearLayoutCompat btnShowAddressStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAddressStorage == null) {
        break missingId;
      }

      id = R.id.expandableLayoutAddressStorage;
      // ExpandableLayout comes from an external library; the layout must use that class at this
      // id.
      ExpandableLayout expandableLayoutAddressStorage = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutAddressStorage == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productSize;
      AppCompatTextView productSize = ViewBindings.findChildViewById(rootView, id);
      if (productSize == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Taken by casting the root without touching id. A root that is not a ConstraintLayout
      // throws a ClassCastException here, and the six lookups after this point never run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvGoodsInStock;
      RecyclerView rvGoodsInStock = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsInStock == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      AppCompatTextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeName;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.toChangeStore;
      AppCompatTextView toChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (toChangeStore == null) {
        break missingId;
      }

      id = R.id.toPrintPriceTag;
      MaterialButton toPrintPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (toPrintPriceTag == null) {
        break missingId;
      }

      // The root view appears twice in this call, once as the binding's root and once as the root
      // field, both the same ConstraintLayout.
      return new FragmentAddressStorageBinding((ConstraintLayout) rootView, addressLine,
          addressStorageDimmer, addressStorageShelf, addressStorageSideShelf, addressStorageTitle,
          addressStorages, addressStoragesWithColor, btnShowAddressStorage,
          expandableLayoutAddressStorage, linearLayoutCompat3, productPrice, productSize,
          progressLayout, root, rvGoodsInStock, storeAddress, storeName, toChangeStore,
          toPrintPriceTag);
    }
    // Runs only after a break. getResourceName converts the stored id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
