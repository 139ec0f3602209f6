/*
 * Wraps item_boolean_filters, a LinearLayout-rooted layout with a header text, a ChipGroup and
 * four Chips, and exposes each as a typed field. inflate builds the tree and passes it to bind.
 * bind looks up the six ids in order and fails on the first missing one. Chip extends a checkable
 * button, so each chip field can be read or set directly through isChecked and setChecked.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import ru.velvovex.android.R;

public final class ItemBooleanFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four Chip fields is looked up by its own id, so a chip's position in the tree does
   * not affect bind.
   */
  @NonNull
  public final Chip booleanFilterIsNew;

  @NonNull
  public final Chip booleanFilterPromotion;

  @NonNull
  public final Chip booleanFilterSale;

  @NonNull
  public final Chip booleanFilterWithDiscount;

  /**
   * A ChipGroup can coordinate checking among the chips it contains. bind stores it alongside the
   * chip fields without linking them.
   */
  @NonNull
  public final ChipGroup booleanFiltersGroup;

  @NonNull
  public final AppCompatTextView booleanFiltersHeader;

  private ItemBooleanFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull Chip booleanFilterIsNew, @NonNull Chip booleanFilterPromotion,
      @NonNull Chip booleanFilterSale, @NonNull Chip booleanFilterWithDiscount,
      @NonNull ChipGroup booleanFiltersGroup, @NonNull AppCompatTextView booleanFiltersHeader) {
    this.rootView = rootView;
    this.booleanFilterIsNew = booleanFilterIsNew;
    this.booleanFilterPromotion = booleanFilterPromotion;
    this.booleanFilterSale = booleanFilterSale;
    this.booleanFilterWithDiscount = booleanFilterWithDiscount;
    this.booleanFiltersGroup = booleanFiltersGroup;
    this.booleanFiltersHeader = booleanFiltersHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooleanFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooleanFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The LinearLayout root is added with addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_boolean_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooleanFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.booleanFilterIsNew;
      Chip booleanFilterIsNew = ViewBindings.findChildViewById(rootView, id);
      if (booleanFilterIsNew == null) {
        break missingId;
      }

      id = R.id.booleanFilterPromotion;
      Chip booleanFilterPromotion = ViewBindings.findChildViewById(rootView, id);
      if (booleanFilterPromotion == null) {
        break missingId;
      }

      id = R.id.booleanFilterSale;
      Chip booleanFilterSale = ViewBindings.findChildViewById(rootView, id);
      if (booleanFilterSale == null) {
        break missingId;
      }

      id = R.id.booleanFilterWithDiscount;
      Chip booleanFilterWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (booleanFilterWithDiscount == null) {
        break missingId;
      }

      id = R.id.booleanFiltersGroup;
      ChipGroup booleanFiltersGroup = ViewBindings.findChildViewById(rootView, id);
      if (booleanFiltersGroup == null) {
        break missingId;
      }

      id = R.id.booleanFiltersHeader;
      AppCompatTextView booleanFiltersHeader = ViewBindings.findChildViewById(rootView, id);
      if (booleanFiltersHeader == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemBooleanFiltersBinding((LinearLayout) rootView, booleanFilterIsNew,
          booleanFilterPromotion, booleanFilterSale, booleanFilterWithDiscount, booleanFiltersGroup,
          booleanFiltersHeader);
    }
    // Example: if booleanFilterSale is missing, the first two chips are found, id holds
    // R.id.booleanFilterSale, and the message names that id in package:id/name form. Later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
