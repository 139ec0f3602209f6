/*
 * Binds the chosen store sheet's scrolling layout to typed fields: a store info view, a route text
 * and two buttons. inflate builds R.layout.fragment_selected_schedule_store_bottomsheet and passes
 * its root to bind. bind casts the root to NestedScrollView, then finds each child by id in a
 * fixed order. If one is missing, bind throws a NullPointerException naming that id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.bottom_sheets.stores.KariStoreInfoView;

public final class FragmentSelectedScheduleStoreBottomsheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The same object as rootView; both are the NestedScrollView that roots the layout.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AppCompatTextView scheduleStoreBuildRoute;

  @NonNull
  public final MaterialButton selectStore;

  /**
   * A custom view type. The view found under R.id.store must be an instance of it.
   */
  @NonNull
  public final KariStoreInfoView store;

  @NonNull
  public final MaterialButton toShowCatalogForMarket;

  private FragmentSelectedScheduleStoreBottomsheetBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView root, @NonNull AppCompatTextView scheduleStoreBuildRoute,
      @NonNull MaterialButton selectStore, @NonNull KariStoreInfoView store,
      @NonNull MaterialButton toShowCatalogForMarket) {
    this.rootView = rootView;
    this.root = root;
    this.scheduleStoreBuildRoute = scheduleStoreBuildRoute;
    this.selectStore = selectStore;
    this.store = store;
    this.toShowCatalogForMarket = toShowCatalogForMarket;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedScheduleStoreBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedScheduleStoreBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with the parent's layout params. It is added to parent only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_selected_schedule_store_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedScheduleStoreBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first set. A non-NestedScrollView root therefore fails with
      // ClassCastException, not with the missing-view message.
      NestedScrollView root = (NestedScrollView) rootView;

      // Four lookups follow in field order, and each null breaks out with id still naming the view
      // that was not found.
      id = R.id.scheduleStoreBuildRoute;
      AppCompatTextView scheduleStoreBuildRoute = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStoreBuildRoute == null) {
        break missingId;
      }

      id = R.id.selectStore;
      MaterialButton selectStore = ViewBindings.findChildViewById(rootView, id);
      if (selectStore == null) {
        break missingId;
      }

      id = R.id.store;
      KariStoreInfoView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.toShowCatalogForMarket;
      MaterialButton toShowCatalogForMarket = ViewBindings.findChildViewById(rootView, id);
      if (toShowCatalogForMarket == null) {
        break missingId;
      }

      // The root is cast again for the private field, so root and rootView hold one instance.
      return new FragmentSelectedScheduleStoreBottomsheetBinding((NestedScrollView) rootView, root,
          scheduleStoreBuildRoute, selectStore, store, toShowCatalogForMarket);
    }
    // Only reached after a break; the message names the resource of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
