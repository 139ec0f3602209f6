/*
 * Gives typed access to the basket product editor info layout: two plain views, a guideline, an
 * image view, a ColorWheelView, two text views and the ConstraintLayout root. Both inflate
 * overloads build the tree and pass it to bind. bind fetches all seven children by id in order and
 * only then casts the root. It returns a binding with every field set, or throws naming the first
 * missing id. Unlike the similar editor bindings, no separate field exposes the root; callers
 * reach it through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.ColorWheelView;

public final class LayoutBasketProductEditorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View basketProductColorDivider;

  @NonNull
  public final Guideline basketProductColorGuide;

  @NonNull
  public final AppCompatImageView basketProductColorIcon;

  @NonNull
  public final ColorWheelView basketProductColorWheel;

  @NonNull
  public final AppCompatTextView basketProductCount;

  @NonNull
  public final AppCompatTextView basketProductSize;

  @NonNull
  public final View basketProductSizeCountDivider;

  /**
   * Called only from bind, after all seven lookups succeeded, so no argument is null.
   */
  private LayoutBasketProductEditorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View basketProductColorDivider, @NonNull Guideline basketProductColorGuide,
      @NonNull AppCompatImageView basketProductColorIcon,
      @NonNull ColorWheelView basketProductColorWheel,
      @NonNull AppCompatTextView basketProductCount, @NonNull AppCompatTextView basketProductSize,
      @NonNull View basketProductSizeCountDivider) {
    this.rootView = rootView;
    this.basketProductColorDivider = basketProductColorDivider;
    this.basketProductColorGuide = basketProductColorGuide;
    this.basketProductColorIcon = basketProductColorIcon;
    this.basketProductColorWheel = basketProductColorWheel;
    this.basketProductCount = basketProductCount;
    this.basketProductSize = basketProductSize;
    this.basketProductSizeCountDivider = basketProductSizeCountDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrowing ViewBinding's View, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutBasketProductEditorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes yield no layout params, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketProductEditorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_basket_product_editor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketProductEditorInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      // The lookups follow the constructor's argument order, and the first null ends the search.
      // If both basketProductColorIcon and basketProductCount were absent, only
      // basketProductColorIcon would be reported.
      id = R.id.basketProductColorDivider;
      View basketProductColorDivider = ViewBindings.findChildViewById(rootView, id);
      if (basketProductColorDivider == null) {
        break missingId;
      }

      id = R.id.basketProductColorGuide;
      Guideline basketProductColorGuide = ViewBindings.findChildViewById(rootView, id);
      if (basketProductColorGuide == null) {
        break missingId;
      }

      id = R.id.basketProductColorIcon;
      AppCompatImageView basketProductColorIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketProductColorIcon == null) {
        break missingId;
      }

      id = R.id.basketProductColorWheel;
      // findChildViewById is generic, so the cast to ColorWheelView happens at this assignment. A
      // view of another class under this id throws ClassCastException here, not the missing-view
      // exception.
      ColorWheelView basketProductColorWheel = ViewBindings.findChildViewById(rootView, id);
      if (basketProductColorWheel == null) {
        break missingId;
      }

      id = R.id.basketProductCount;
      AppCompatTextView basketProductCount = ViewBindings.findChildViewById(rootView, id);
      if (basketProductCount == null) {
        break missingId;
      }

      id = R.id.basketProductSize;
      AppCompatTextView basketProductSize = ViewBindings.findChildViewById(rootView, id);
      if (basketProductSize == null) {
        break missingId;
      }

      id = R.id.basketProductSizeCountDivider;
      View basketProductSizeCountDivider = ViewBindings.findChildViewById(rootView, id);
      if (basketProductSizeCountDivider == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout throws
      // ClassCastException even though every child was found.
      return new LayoutBasketProductEditorInfoBinding((ConstraintLayout) rootView,
          basketProductColorDivider, basketProductColorGuide, basketProductColorIcon,
          basketProductColorWheel, basketProductCount, basketProductSize,
          basketProductSizeCountDivider);
    }
    // id holds the last id assigned before the break. getResourceName gives its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
