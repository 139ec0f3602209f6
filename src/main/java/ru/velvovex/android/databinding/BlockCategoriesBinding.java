/*
 * Binds the block_categories layout: a ConstraintLayout root holding a ViewPager2 and a
 * ScrollingPagerIndicator. inflate creates the root and hands it to bind, which looks up the
 * indicator and the pager by id, exposes the root itself as rootComponent, and builds the
 * instance. The first id that is not found stops bind with a NullPointerException carrying its
 * resource name.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.slideindicator.ScrollingPagerIndicator;

public final class BlockCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicatorCategories;

  /**
   * Same object as rootView; bind casts the root once for this field and again for the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout rootComponent;

  @NonNull
  public final ViewPager2 viewCategorySlider;

  private BlockCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator indicatorCategories,
      @NonNull ConstraintLayout rootComponent, @NonNull ViewPager2 viewCategorySlider) {
    this.rootView = rootView;
    this.indicatorCategories = indicatorCategories;
    this.rootComponent = rootComponent;
    this.viewCategorySlider = viewCategorySlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters can be resolved, but attaching is left to addView
    // so the inflater returns the layout's own root.
    View root = inflater.inflate(R.layout.block_categories, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order: indicator first, then the root cast, then the pager, so a layout
      // lacking both children reports the indicator's id.
      id = R.id.indicatorCategories;
      ScrollingPagerIndicator indicatorCategories = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCategories == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup because findChildViewById searches below
      // the root; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout rootComponent = (ConstraintLayout) rootView;

      id = R.id.viewCategorySlider;
      ViewPager2 viewCategorySlider = ViewBindings.findChildViewById(rootView, id);
      if (viewCategorySlider == null) {
        break missingId;
      }

      return new BlockCategoriesBinding((ConstraintLayout) rootView, indicatorCategories,
          rootComponent, viewCategorySlider);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
