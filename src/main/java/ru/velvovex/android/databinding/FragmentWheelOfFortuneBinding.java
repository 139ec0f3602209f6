/*
 * Binds the fragment_wheel_of_fortune layout. It holds fourteen child views under a
 * ConstraintLayout root, including a DefaultToolbar, an AddToBasketBloc, a WheelOfFortuneComponent
 * and a RecyclerView of recommendations. Inflate loads the layout and passes the root to bind.
 * Bind looks up every child by ID in a fixed order, stopping at the first absent one with a
 * NullPointerException naming it. The finished object only stores references and does no further
 * work.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;
import ru.velvovex.android.presentation.screens.events.wheel_of_fortune.wheel.WheelOfFortuneComponent;

public final class FragmentWheelOfFortuneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat additionInfo;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final DefaultToolbar appbar;

  @NonNull
  public final AppCompatImageView bannerForPresent;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat8;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final AppCompatTextView moreInformation;

  @NonNull
  public final AppCompatTextView productTitle;

  /**
   * This is a custom view class. bind casts the view found under productsBasketDelegate to
   * AddToBasketBloc, so the layout must declare that class for this ID.
   */
  @NonNull
  public final AddToBasketBloc productsBasketDelegate;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  @NonNull
  public final LinearLayoutCompat recommendationLayout;

  @NonNull
  public final RecyclerView recommendationProducts;

  @NonNull
  public final MaterialButton toSeeFullCatalog;

  /**
   * This is also a custom view class, cast in the same way from the view under the wheelOfFortune
   * ID.
   */
  @NonNull
  public final WheelOfFortuneComponent wheelOfFortune;

  /**
   * The constructor is private, so instances come only from bind. Bind passes each argument only
   * after its null check succeeds.
   */
  private FragmentWheelOfFortuneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat additionInfo, @NonNull AppCompatImageView appCompatImageView4,
      @NonNull DefaultToolbar appbar, @NonNull AppCompatImageView bannerForPresent,
      @NonNull LinearLayoutCompat linearLayoutCompat8, @NonNull NestedScrollView mainScrollView,
      @NonNull AppCompatTextView moreInformation, @NonNull AppCompatTextView productTitle,
      @NonNull AddToBasketBloc productsBasketDelegate, @NonNull LinearLayoutCompat progressLayout,
      @NonNull LinearLayoutCompat recommendationLayout,
      @NonNull RecyclerView recommendationProducts, @NonNull MaterialButton toSeeFullCatalog,
      @NonNull WheelOfFortuneComponent wheelOfFortune) {
    this.rootView = rootView;
    this.additionInfo = additionInfo;
    this.appCompatImageView4 = appCompatImageView4;
    this.appbar = appbar;
    this.bannerForPresent = bannerForPresent;
    this.linearLayoutCompat8 = linearLayoutCompat8;
    this.mainScrollView = mainScrollView;
    this.moreInformation = moreInformation;
    this.productTitle = productTitle;
    this.productsBasketDelegate = productsBasketDelegate;
    this.progressLayout = progressLayout;
    this.recommendationLayout = recommendationLayout;
    this.recommendationProducts = recommendationProducts;
    this.toSeeFullCatalog = toSeeFullCatalog;
    this.wheelOfFortune = wheelOfFortune;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so the layout root is returned for binding. With true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_wheel_of_fortune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelOfFortuneBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in the order of the fields. Because break leaves at the first null,
    // only one ID is ever reported. For example, if both productTitle and wheelOfFortune are
    // absent, id stops at R.id.productTitle and wheelOfFortune is never searched.
    missingId: {
      id = R.id.additionInfo;
      // findChildViewById is generic, and the variable's declared type sets the cast. A view of a
      // different class under an ID throws ClassCastException instead of reaching the break.
      LinearLayoutCompat additionInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionInfo == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appbar;
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bannerForPresent;
      AppCompatImageView bannerForPresent = ViewBindings.findChildViewById(rootView, id);
      if (bannerForPresent == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat8;
      LinearLayoutCompat linearLayoutCompat8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat8 == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.moreInformation;
      AppCompatTextView moreInformation = ViewBindings.findChildViewById(rootView, id);
      if (moreInformation == null) {
        break missingId;
      }

      id = R.id.productTitle;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.productsBasketDelegate;
      // The class of the view under this ID must be AddToBasketBloc or a subclass for the cast to
      // hold.
      AddToBasketBloc productsBasketDelegate = ViewBindings.findChildViewById(rootView, id);
      if (productsBasketDelegate == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recommendationLayout;
      LinearLayoutCompat recommendationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLayout == null) {
        break missingId;
      }

      id = R.id.recommendationProducts;
      RecyclerView recommendationProducts = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProducts == null) {
        break missingId;
      }

      id = R.id.toSeeFullCatalog;
      MaterialButton toSeeFullCatalog = ViewBindings.findChildViewById(rootView, id);
      if (toSeeFullCatalog == null) {
        break missingId;
      }

      id = R.id.wheelOfFortune;
      // This is the last lookup. Reaching the return means every one of the fourteen views was
      // found.
      WheelOfFortuneComponent wheelOfFortune = ViewBindings.findChildViewById(rootView, id);
      if (wheelOfFortune == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, and the fields are passed in the
      // same order as the constructor parameters.
      return new FragmentWheelOfFortuneBinding((ConstraintLayout) rootView, additionInfo,
          appCompatImageView4, appbar, bannerForPresent, linearLayoutCompat8, mainScrollView,
          moreInformation, productTitle, productsBasketDelegate, progressLayout,
          recommendationLayout, recommendationProducts, toSeeFullCatalog, wheelOfFortune);
    }
    // id holds the first ID whose lookup returned null, and its resource name is used for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
