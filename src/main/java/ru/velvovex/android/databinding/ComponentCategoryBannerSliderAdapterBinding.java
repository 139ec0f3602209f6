/*
 * Binds the component_category_banner_slider_adapter layout: a LinearLayoutCompat root that wraps
 * one CategoriesBannerSliderComponent found under the ID categories. inflate creates the view
 * detached and adds it to the parent only when asked. bind then resolves the child and throws a
 * NullPointerException naming the ID if it is absent.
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
import ru.velvovex.android.presentation.screens.main.controllers.categories.CategoriesBannerSliderComponent;

public final class ComponentCategoryBannerSliderAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CategoriesBannerSliderComponent categories;

  private ComponentCategoryBannerSliderAdapterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CategoriesBannerSliderComponent categories) {
    this.rootView = rootView;
    this.categories = categories;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCategoryBannerSliderAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCategoryBannerSliderAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater use the parent to build the root's
    // layout params, and leaves the attach decision to the flag.
    View root = inflater.inflate(R.layout.component_category_banner_slider_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCategoryBannerSliderAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categories;
      // findChildViewById searches the children of rootView, and its result is assigned to the
      // custom component type with no explicit cast.
      CategoriesBannerSliderComponent categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      return new ComponentCategoryBannerSliderAdapterBinding((LinearLayoutCompat) rootView,
          categories);
    }
    // This point is reached only through the break, so id names the categories lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
