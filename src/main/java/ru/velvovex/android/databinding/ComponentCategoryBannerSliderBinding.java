/*
 * Holds ten CategoriesBannerComponent views, category0 through category9, from the
 * component_category_banner_slider layout under a LinearLayoutCompat root. The slot count is fixed
 * by this class: bind resolves exactly these ten IDs in ascending order. It builds a holder only
 * if every one is found, so a layout with fewer slots cannot be bound. Callers reach bind either
 * directly with an inflated view or through the inflate overloads, and then address each banner by
 * field name rather than by position in a list.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.screens.main.controllers.categories.CategoriesBannerComponent;

public final class ComponentCategoryBannerSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field suffixes match ID suffixes, so category0 is bound to R.id.category0 and so on. Nothing
   * here ties a suffix to the child's position inside the layout.
   */
  @NonNull
  public final CategoriesBannerComponent category0;

  @NonNull
  public final CategoriesBannerComponent category1;

  @NonNull
  public final CategoriesBannerComponent category2;

  @NonNull
  public final CategoriesBannerComponent category3;

  @NonNull
  public final CategoriesBannerComponent category4;

  @NonNull
  public final CategoriesBannerComponent category5;

  @NonNull
  public final CategoriesBannerComponent category6;

  @NonNull
  public final CategoriesBannerComponent category7;

  @NonNull
  public final CategoriesBannerComponent category8;

  @NonNull
  public final CategoriesBannerComponent category9;

  /**
   * The constructor is private, so only bind creates instances, after all ten lookups succeed. No
   * field is ever null.
   */
  private ComponentCategoryBannerSliderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CategoriesBannerComponent category0, @NonNull CategoriesBannerComponent category1,
      @NonNull CategoriesBannerComponent category2, @NonNull CategoriesBannerComponent category3,
      @NonNull CategoriesBannerComponent category4, @NonNull CategoriesBannerComponent category5,
      @NonNull CategoriesBannerComponent category6, @NonNull CategoriesBannerComponent category7,
      @NonNull CategoriesBannerComponent category8, @NonNull CategoriesBannerComponent category9) {
    this.rootView = rootView;
    this.category0 = category0;
    this.category1 = category1;
    this.category2 = category2;
    this.category3 = category3;
    this.category4 = category4;
    this.category5 = category5;
    this.category6 = category6;
    this.category7 = category7;
    this.category8 = category8;
    this.category9 = category9;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCategoryBannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCategoryBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, the root is added
    // with addView, which needs a non-null parent before bind runs.
    View root = inflater.inflate(R.layout.component_category_banner_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCategoryBannerSliderBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup. If, say, category3 is missing, id holds
    // R.id.category3 at the break, and the category0 to category2 views already found are
    // discarded.
    missingId: {
      id = R.id.category0;
      CategoriesBannerComponent category0 = ViewBindings.findChildViewById(rootView, id);
      if (category0 == null) {
        break missingId;
      }

      id = R.id.category1;
      CategoriesBannerComponent category1 = ViewBindings.findChildViewById(rootView, id);
      if (category1 == null) {
        break missingId;
      }

      id = R.id.category2;
      CategoriesBannerComponent category2 = ViewBindings.findChildViewById(rootView, id);
      if (category2 == null) {
        break missingId;
      }

      id = R.id.category3;
      CategoriesBannerComponent category3 = ViewBindings.findChildViewById(rootView, id);
      if (category3 == null) {
        break missingId;
      }

      id = R.id.category4;
      CategoriesBannerComponent category4 = ViewBindings.findChildViewById(rootView, id);
      if (category4 == null) {
        break missingId;
      }

      id = R.id.category5;
      CategoriesBannerComponent category5 = ViewBindings.findChildViewById(rootView, id);
      if (category5 == null) {
        break missingId;
      }

      id = R.id.category6;
      CategoriesBannerComponent category6 = ViewBindings.findChildViewById(rootView, id);
      if (category6 == null) {
        break missingId;
      }

      id = R.id.category7;
      CategoriesBannerComponent category7 = ViewBindings.findChildViewById(rootView, id);
      if (category7 == null) {
        break missingId;
      }

      id = R.id.category8;
      CategoriesBannerComponent category8 = ViewBindings.findChildViewById(rootView, id);
      if (category8 == null) {
        break missingId;
      }

      id = R.id.category9;
      CategoriesBannerComponent category9 = ViewBindings.findChildViewById(rootView, id);
      if (category9 == null) {
        break missingId;
      }

      // All ten found views are passed in the same order as the fields, and the root is cast to
      // LinearLayoutCompat only at this point.
      return new ComponentCategoryBannerSliderBinding((LinearLayoutCompat) rootView, category0,
          category1, category2, category3, category4, category5, category6, category7, category8,
          category9);
    }
    // This line is reached only through a break, never after the return, so id always names the
    // one child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
