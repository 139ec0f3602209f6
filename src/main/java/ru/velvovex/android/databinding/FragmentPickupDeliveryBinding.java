/*
 * Binds the pickup delivery layout, exposing its toolbar, two radio buttons, a store list, a
 * button and two text views as typed final fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each id in order and either constructs the binding or
 * throws, naming the first id it could not find. The class only finds and holds the views; it sets
 * no listeners or adapters.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * A view binding for the fragment_pickup_delivery layout.
 */
public final class FragmentPickupDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar appbar;

  @NonNull
  public final MaterialButton findInStores;

  /**
   * pickUpToday and pickUpTomorrow are separate fields; nothing here links their checked states,
   * so any grouping comes from the layout or from callers.
   */
  @NonNull
  public final AppCompatRadioButton pickUpToday;

  @NonNull
  public final AppCompatRadioButton pickUpTomorrow;

  @NonNull
  public final AppCompatTextView selectStoresStatus;

  /**
   * Handed over as found, with no adapter or layout manager set here; callers must configure it
   * before it shows items.
   */
  @NonNull
  public final RecyclerView storesList;

  @NonNull
  public final AppCompatTextView toSelectStore;

  private FragmentPickupDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar appbar, @NonNull MaterialButton findInStores,
      @NonNull AppCompatRadioButton pickUpToday, @NonNull AppCompatRadioButton pickUpTomorrow,
      @NonNull AppCompatTextView selectStoresStatus, @NonNull RecyclerView storesList,
      @NonNull AppCompatTextView toSelectStore) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.findInStores = findInStores;
    this.pickUpToday = pickUpToday;
    this.pickUpTomorrow = pickUpTomorrow;
    this.selectStoresStatus = selectStoresStatus;
    this.storesList = storesList;
    this.toSelectStore = toSelectStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static FragmentPickupDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root even when a parent is given, because attaching is left to the
    // addView step below.
    View root = inflater.inflate(R.layout.fragment_pickup_delivery, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.appbar;
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.findInStores;
      MaterialButton findInStores = ViewBindings.findChildViewById(rootView, id);
      if (findInStores == null) {
        break missingId;
      }

      id = R.id.pickUpToday;
      AppCompatRadioButton pickUpToday = ViewBindings.findChildViewById(rootView, id);
      if (pickUpToday == null) {
        break missingId;
      }

      id = R.id.pickUpTomorrow;
      AppCompatRadioButton pickUpTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTomorrow == null) {
        break missingId;
      }

      id = R.id.selectStoresStatus;
      AppCompatTextView selectStoresStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStoresStatus == null) {
        break missingId;
      }

      id = R.id.storesList;
      RecyclerView storesList = ViewBindings.findChildViewById(rootView, id);
      if (storesList == null) {
        break missingId;
      }

      id = R.id.toSelectStore;
      AppCompatTextView toSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (toSelectStore == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new FragmentPickupDeliveryBinding((ConstraintLayout) rootView, appbar, findInStores,
          pickUpToday, pickUpTomorrow, selectStoresStatus, storesList, toSelectStore);
    }
    // For example, if storesList is absent, appbar through selectStoresStatus are found first, id
    // is R.id.storesList at the break, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
