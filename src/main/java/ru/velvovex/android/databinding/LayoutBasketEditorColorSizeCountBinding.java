/*
 * Gives typed access to the basket editor layout: an image view, three plain views, three
 * guidelines, a ColorComponent, two text views and the ConstraintLayout root. Inflating builds the
 * tree and hands it to bind. bind resolves each child by id in a fixed order, casts the root and
 * returns a fully populated binding. If any child is absent, bind throws a NullPointerException
 * naming the first missing id, so callers never see partly filled fields.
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
import ru.velvovex.android.presentation.components.color.ColorComponent;

public final class LayoutBasketEditorColorSizeCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnShowEditor;

  @NonNull
  public final View dividerCenter;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ColorComponent ivProductColor;

  @NonNull
  public final ConstraintLayout productEditorContainer;

  @NonNull
  public final AppCompatTextView tvProductCount;

  @NonNull
  public final AppCompatTextView tvProductSize;

  /**
   * Reached only through bind, so every argument has already been found. The root object is stored
   * twice, as rootView and as productEditorContainer.
   */
  private LayoutBasketEditorColorSizeCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnShowEditor, @NonNull View dividerCenter,
      @NonNull View dividerEnd, @NonNull View dividerStart, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ColorComponent ivProductColor,
      @NonNull ConstraintLayout productEditorContainer, @NonNull AppCompatTextView tvProductCount,
      @NonNull AppCompatTextView tvProductSize) {
    this.rootView = rootView;
    this.btnShowEditor = btnShowEditor;
    this.dividerCenter = dividerCenter;
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivProductColor = ivProductColor;
    this.productEditorContainer = productEditorContainer;
    this.tvProductCount = tvProductCount;
    this.tvProductSize = tvProductSize;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketEditorColorSizeCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's layout
    // attributes are dropped, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketEditorColorSizeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params here. The root is added by addView just
    // below, when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_basket_editor_color_size_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketEditorColorSizeCountBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order, and the first null stops the search. If
      // both dividerEnd and tvProductSize were absent, the exception would name dividerEnd, and
      // later ids would not be checked.
      id = R.id.btnShowEditor;
      AppCompatImageView btnShowEditor = ViewBindings.findChildViewById(rootView, id);
      if (btnShowEditor == null) {
        break missingId;
      }

      id = R.id.dividerCenter;
      View dividerCenter = ViewBindings.findChildViewById(rootView, id);
      if (dividerCenter == null) {
        break missingId;
      }

      id = R.id.dividerEnd;
      View dividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.dividerStart;
      View dividerStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerStart == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      // findChildViewById returns a generic type, so the cast happens at this assignment. A view
      // of another class under this id throws ClassCastException instead of breaking out.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivProductColor;
      ColorComponent ivProductColor = ViewBindings.findChildViewById(rootView, id);
      if (ivProductColor == null) {
        break missingId;
      }

      // The root carries this id and is not searched by findChildViewById, so it is cast directly.
      // No id is assigned because this step cannot produce null.
      ConstraintLayout productEditorContainer = (ConstraintLayout) rootView;

      id = R.id.tvProductCount;
      AppCompatTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductSize;
      AppCompatTextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      return new LayoutBasketEditorColorSizeCountBinding((ConstraintLayout) rootView, btnShowEditor,
          dividerCenter, dividerEnd, dividerStart, guidelineCenter, guidelineEnd, guidelineStart,
          ivProductColor, productEditorContainer, tvProductCount, tvProductSize);
    }
    // getResourceName turns the stored int into a readable package:type/name string, which the
    // message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
