/*
 * Gives typed access to the views of the personal coupons layout: a toolbar, a network banner, a
 * swipe refresh container, a paged list and an information block with texts, an image and a
 * button. inflate builds the tree from R.layout.fragment_personal_coupons and passes the root to
 * bind. bind resolves nine children by id in a fixed order before calling the private constructor.
 * The root must be a ConstraintLayout and is cast rather than looked up. Callers get either a
 * fully populated binding or a NullPointerException naming the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.PageRecyclerViewComponent;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentPersonalCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final DefaultToolbar appbar;

  @NonNull
  public final NetworkStateBanner catalogBanner;

  @NonNull
  public final AppCompatTextView couponErrDescription;

  @NonNull
  public final AppCompatTextView couponErrTitle;

  /**
   * Found by id under the root, unlike rootView, so it is a separate ConstraintLayout nested below
   * the root.
   */
  @NonNull
  public final ConstraintLayout couponInformationLayout;

  @NonNull
  public final PageRecyclerViewComponent couponsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, and only after all nine lookups returned non-null.
   */
  private FragmentPersonalCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull AppCompatImageView appCompatImageView10,
      @NonNull DefaultToolbar appbar, @NonNull NetworkStateBanner catalogBanner,
      @NonNull AppCompatTextView couponErrDescription,
      @NonNull AppCompatTextView couponErrTitle,
      @NonNull ConstraintLayout couponInformationLayout,
      @NonNull PageRecyclerViewComponent couponsList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appCompatImageView10 = appCompatImageView10;
    this.appbar = appbar;
    this.catalogBanner = catalogBanner;
    this.couponErrDescription = couponErrDescription;
    this.couponErrTitle = couponErrTitle;
    this.couponInformationLayout = couponInformationLayout;
    this.couponsList = couponsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root. When attachToParent is set,
    // the parent is still used for layout parameters and the view is added afterwards.
    View root = inflater.inflate(R.layout.fragment_personal_coupons, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.appbar;
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.catalogBanner;
      // The lookup result is cast to the declared type at this assignment, so a view with this id
      // but a different class throws ClassCastException rather than reaching the missing-id
      // message.
      NetworkStateBanner catalogBanner = ViewBindings.findChildViewById(rootView, id);
      if (catalogBanner == null) {
        break missingId;
      }

      id = R.id.couponErrDescription;
      AppCompatTextView couponErrDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponErrDescription == null) {
        break missingId;
      }

      id = R.id.couponErrTitle;
      AppCompatTextView couponErrTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponErrTitle == null) {
        break missingId;
      }

      id = R.id.couponInformationLayout;
      ConstraintLayout couponInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInformationLayout == null) {
        break missingId;
      }

      id = R.id.couponsList;
      PageRecyclerViewComponent couponsList = ViewBindings.findChildViewById(rootView, id);
      if (couponsList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the ClassCastException for a
      // non-ConstraintLayout root comes from this cast.
      return new FragmentPersonalCouponsBinding((ConstraintLayout) rootView, actionButton,
          appCompatImageView10, appbar, catalogBanner, couponErrDescription, couponErrTitle,
          couponInformationLayout, couponsList, swipeRefreshLayout);
    }
    // id still holds the lookup that broke out. For example, with couponErrTitle missing, the
    // checks up to couponErrDescription pass, id is R.id.couponErrTitle, and the message ends with
    // its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
