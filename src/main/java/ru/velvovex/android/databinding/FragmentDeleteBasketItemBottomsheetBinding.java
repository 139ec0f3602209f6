/*
 * Binds the views of the fragment_delete_basket_item_bottomsheet layout to typed final fields. The
 * inflate overloads inflate the layout and hand its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up each required view by ID in field order and constructs
 * the binding only when all are present; otherwise it throws with the resource name of the first
 * missing ID. The root must be a ConstraintLayout, because bind casts it when constructing.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.basic_product.BasicProductComponent;

public final class FragmentDeleteBasketItemBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deleteBasketItemAccept;

  @NonNull
  public final AppCompatTextView deleteBasketItemAddToFavourites;

  @NonNull
  public final AppCompatTextView deleteBasketItemDescription;

  @NonNull
  public final AppCompatTextView deleteBasketItemTitle;

  @NonNull
  public final BasicProductComponent deleteBasketItemView;

  /**
   * Private so that only bind, after finding every view, can create an instance; nothing here is
   * checked.
   */
  private FragmentDeleteBasketItemBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deleteBasketItemAccept,
      @NonNull AppCompatTextView deleteBasketItemAddToFavourites,
      @NonNull AppCompatTextView deleteBasketItemDescription,
      @NonNull AppCompatTextView deleteBasketItemTitle,
      @NonNull BasicProductComponent deleteBasketItemView) {
    this.rootView = rootView;
    this.deleteBasketItemAccept = deleteBasketItemAccept;
    this.deleteBasketItemAddToFavourites = deleteBasketItemAddToFavourites;
    this.deleteBasketItemDescription = deleteBasketItemDescription;
    this.deleteBasketItemTitle = deleteBasketItemTitle;
    this.deleteBasketItemView = deleteBasketItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteBasketItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteBasketItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching makes the inflater return the layout root, which bind needs,
    // while the parent still supplies layout params. The addView below attaches on request and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_basket_item_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteBasketItemBottomsheetBinding bind(@NonNull View rootView) {
    // Keeps the last ID searched, so after a break it names the view that was missing.
    int id;
    // The first failed lookup breaks out here, skipping the return and reaching the throw.
    missingId: {
      id = R.id.deleteBasketItemAccept;
      MaterialButton deleteBasketItemAccept = ViewBindings.findChildViewById(rootView, id);
      if (deleteBasketItemAccept == null) {
        break missingId;
      }

      id = R.id.deleteBasketItemAddToFavourites;
      AppCompatTextView deleteBasketItemAddToFavourites = ViewBindings.findChildViewById(rootView, id);
      if (deleteBasketItemAddToFavourites == null) {
        break missingId;
      }

      id = R.id.deleteBasketItemDescription;
      AppCompatTextView deleteBasketItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteBasketItemDescription == null) {
        break missingId;
      }

      id = R.id.deleteBasketItemTitle;
      AppCompatTextView deleteBasketItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteBasketItemTitle == null) {
        break missingId;
      }

      id = R.id.deleteBasketItemView;
      // findChildViewById is generic, so the type comes from this assignment; a view under this ID
      // of another class throws ClassCastException here rather than the missing-ID error.
      BasicProductComponent deleteBasketItemView = ViewBindings.findChildViewById(rootView, id);
      if (deleteBasketItemView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; casting rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentDeleteBasketItemBottomsheetBinding((ConstraintLayout) rootView,
          deleteBasketItemAccept, deleteBasketItemAddToFavourites, deleteBasketItemDescription,
          deleteBasketItemTitle, deleteBasketItemView);
    }
    // For example, if deleteBasketItemTitle is absent, the first three lookups succeed and id is
    // R.id.deleteBasketItemTitle at the break, so the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
