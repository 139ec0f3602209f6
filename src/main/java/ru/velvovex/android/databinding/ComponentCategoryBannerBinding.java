/*
 * Holds typed references to the image view and text view of the component_category_banner layout,
 * whose root is a LinearLayoutCompat. Both inflate overloads funnel into bind. bind requires the
 * categoryImage and categoryLabel children to be present and casts the root to LinearLayoutCompat,
 * so a layout with another root type fails with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentCategoryBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final AppCompatTextView categoryLabel;

  private ComponentCategoryBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView categoryImage, @NonNull AppCompatTextView categoryLabel) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryLabel = categoryLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCategoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent, so the inflated root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_category_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCategoryBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, categoryImage then categoryLabel. The first missing one stops
    // the search, so only one ID is reported even if both are absent.
    missingId: {
      id = R.id.categoryImage;
      AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryLabel;
      AppCompatTextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      return new ComponentCategoryBannerBinding((LinearLayoutCompat) rootView, categoryImage,
          categoryLabel);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
