/*
 * Binds the views of the product_detail_colors_layout layout, whose root is a FrameLayout. The
 * views are a navigation text, the content layout, two colour RecyclerViews, a shimmer, a title
 * and a sliding toggle switch. bind finds the seven children in a fixed order and, at the first
 * miss, throws a NullPointerException with that view's resource name. The inflate overloads build
 * the tree and pass it to bind, and the resulting fields are final and set once.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.sliding_toggle_switch.SlidingToggleSwitchView;

/**
 * Holds the views of the product colours block: the content layout with both colour lists and
 * the variants switcher, and the shimmer shown while other variants load.
 */
public final class ProductDetailColorsLayoutBinding implements ViewBinding {
  /**
   * Unlike the public fields, this one is private and typed as FrameLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView moreVariantsNavigation;

  @NonNull
  public final LinearLayoutCompat productDetailColorsLayout;

  /**
   * The two lists are bound only by their ids, so swapping those ids in the layout would swap
   * which list each field points at.
   */
  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RecyclerView rvSameBase;

  /**
   * The shimmer from the Facebook shimmer library is a required child like the rest; bind never
   * creates it if it is missing.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView tvColorsTitle;

  @NonNull
  public final SlidingToggleSwitchView variantsSwitcher;

  private ProductDetailColorsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView moreVariantsNavigation,
      @NonNull LinearLayoutCompat productDetailColorsLayout,
      @NonNull RecyclerView rvColors,
      @NonNull RecyclerView rvSameBase,
      @NonNull ShimmerFrameLayout shimmer,
      @NonNull AppCompatTextView tvColorsTitle,
      @NonNull SlidingToggleSwitchView variantsSwitcher) {
    this.rootView = rootView;
    this.moreVariantsNavigation = moreVariantsNavigation;
    this.productDetailColorsLayout = productDetailColorsLayout;
    this.rvColors = rvColors;
    this.rvSameBase = rvSameBase;
    this.shimmer = shimmer;
    this.tvColorsTitle = tvColorsTitle;
    this.variantsSwitcher = variantsSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailColorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailColorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so attachToParent true with a null parent fails at
    // the addView below.
    View root = inflater.inflate(R.layout.product_detail_colors_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailColorsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order. If rvSameBase is absent, for example, the block stops
    // right after rvColors is found, with id holding R.id.rvSameBase.
    missingId: {
      id = R.id.moreVariantsNavigation;
      AppCompatTextView moreVariantsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (moreVariantsNavigation == null) {
        break missingId;
      }

      id = R.id.productDetailColorsLayout;
      LinearLayoutCompat productDetailColorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailColorsLayout == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.rvSameBase;
      RecyclerView rvSameBase = ViewBindings.findChildViewById(rootView, id);
      if (rvSameBase == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvColorsTitle;
      AppCompatTextView tvColorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorsTitle == null) {
        break missingId;
      }

      id = R.id.variantsSwitcher;
      SlidingToggleSwitchView variantsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (variantsSwitcher == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException after
      // all seven children have been found.
      return new ProductDetailColorsLayoutBinding((FrameLayout) rootView, moreVariantsNavigation,
          productDetailColorsLayout, rvColors, rvSameBase, shimmer, tvColorsTitle, variantsSwitcher);
    }
    // The message is built from the id left by the failing step, in the form Missing required view
    // with ID: followed by the package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
