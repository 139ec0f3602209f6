/*
 * Holds the views of the fragment_story_orders_v2 layout: a ConstraintLayout root with a toolbar,
 * a network banner, three ToggleButtons and a RadioGroup, a swipe-refresh container around a
 * PageRecyclerViewComponent, and an empty-orders block of a LinearLayoutCompat, two texts and a
 * MaterialButton. Both inflate overloads build the tree and pass it to bind. bind looks up twelve
 * children by id in a fixed order and calls the constructor only when all are present. As a
 * result, every public field of an instance is non-null, and a layout missing any id fails before
 * a binding exists.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.OnlyVerticalSwipeRefreshLayout;
import ru.velvovex.android.presentation.common.castom.PageRecyclerViewComponent;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentStoryOrdersV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton activeStoryOrders;

  @NonNull
  public final ToggleButton allStoryOrders;

  @NonNull
  public final DefaultToolbar appbar;

  @NonNull
  public final NetworkStateBanner catalogBanner;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout mainSwipeOrders;

  @NonNull
  public final AppCompatTextView noOrdersDescription;

  @NonNull
  public final LinearLayoutCompat noOrdersLayout;

  @NonNull
  public final ToggleButton nonactiveStoryOrders;

  @NonNull
  public final RadioGroup orderActiveGrouping;

  @NonNull
  public final PageRecyclerViewComponent orderStoryList;

  @NonNull
  public final MaterialButton startBuying;

  @NonNull
  public final AppCompatTextView titleNoOrders;

  private FragmentStoryOrdersV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton activeStoryOrders, @NonNull ToggleButton allStoryOrders,
      @NonNull DefaultToolbar appbar, @NonNull NetworkStateBanner catalogBanner,
      @NonNull OnlyVerticalSwipeRefreshLayout mainSwipeOrders,
      @NonNull AppCompatTextView noOrdersDescription, @NonNull LinearLayoutCompat noOrdersLayout,
      @NonNull ToggleButton nonactiveStoryOrders, @NonNull RadioGroup orderActiveGrouping,
      @NonNull PageRecyclerViewComponent orderStoryList, @NonNull MaterialButton startBuying,
      @NonNull AppCompatTextView titleNoOrders) {
    this.rootView = rootView;
    this.activeStoryOrders = activeStoryOrders;
    this.allStoryOrders = allStoryOrders;
    this.appbar = appbar;
    this.catalogBanner = catalogBanner;
    this.mainSwipeOrders = mainSwipeOrders;
    this.noOrdersDescription = noOrdersDescription;
    this.noOrdersLayout = noOrdersLayout;
    this.nonactiveStoryOrders = nonactiveStoryOrders;
    this.orderActiveGrouping = orderActiveGrouping;
    this.orderStoryList = orderStoryList;
    this.startBuying = startBuying;
    this.titleNoOrders = titleNoOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This root is the view inflate adds to the parent when attachToParent is true.
    return rootView;
  }

  @NonNull
  public static FragmentStoryOrdersV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so container layout params are not applied to it and
    // it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryOrdersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true, addView does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_story_orders_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryOrdersV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Lookups follow the id names in alphabetical order, and the first null one ends the block:
      // if appbar and titleNoOrders are both missing, the message names appbar and the lookups
      // after it never run.
      id = R.id.activeStoryOrders;
      ToggleButton activeStoryOrders = ViewBindings.findChildViewById(rootView, id);
      if (activeStoryOrders == null) {
        break missingId;
      }

      id = R.id.allStoryOrders;
      ToggleButton allStoryOrders = ViewBindings.findChildViewById(rootView, id);
      if (allStoryOrders == null) {
        break missingId;
      }

      id = R.id.appbar;
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.catalogBanner;
      NetworkStateBanner catalogBanner = ViewBindings.findChildViewById(rootView, id);
      if (catalogBanner == null) {
        break missingId;
      }

      id = R.id.mainSwipeOrders;
      OnlyVerticalSwipeRefreshLayout mainSwipeOrders = ViewBindings.findChildViewById(rootView, id);
      if (mainSwipeOrders == null) {
        break missingId;
      }

      id = R.id.noOrdersDescription;
      AppCompatTextView noOrdersDescription = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersDescription == null) {
        break missingId;
      }

      id = R.id.noOrdersLayout;
      LinearLayoutCompat noOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersLayout == null) {
        break missingId;
      }

      id = R.id.nonactiveStoryOrders;
      ToggleButton nonactiveStoryOrders = ViewBindings.findChildViewById(rootView, id);
      if (nonactiveStoryOrders == null) {
        break missingId;
      }

      id = R.id.orderActiveGrouping;
      RadioGroup orderActiveGrouping = ViewBindings.findChildViewById(rootView, id);
      if (orderActiveGrouping == null) {
        break missingId;
      }

      id = R.id.orderStoryList;
      PageRecyclerViewComponent orderStoryList = ViewBindings.findChildViewById(rootView, id);
      if (orderStoryList == null) {
        break missingId;
      }

      id = R.id.startBuying;
      MaterialButton startBuying = ViewBindings.findChildViewById(rootView, id);
      if (startBuying == null) {
        break missingId;
      }

      id = R.id.titleNoOrders;
      AppCompatTextView titleNoOrders = ViewBindings.findChildViewById(rootView, id);
      if (titleNoOrders == null) {
        break missingId;
      }

      // Thirteen views go to the constructor: the root, cast here and throwing ClassCastException
      // if it is not a ConstraintLayout, plus the twelve children in lookup order.
      return new FragmentStoryOrdersV2Binding((ConstraintLayout) rootView, activeStoryOrders,
          allStoryOrders, appbar, catalogBanner, mainSwipeOrders, noOrdersDescription, noOrdersLayout,
          nonactiveStoryOrders, orderActiveGrouping, orderStoryList, startBuying, titleNoOrders);
    }
    // id still holds the value from the failed lookup, so the message names the first absent view
    // in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is the fixed prefix followed
    // by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
