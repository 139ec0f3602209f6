/*
 * Binds item_swipeable_basket_item: a SwipeRevealLayout root whose tree holds an embedded
 * basket-item layout plus two image views, two labels and a ConstraintLayout area. bind finds the
 * embedded view by id and binds it through ItemBasketItemBinding.bind. It then looks up the
 * remaining children and reuses the root as swipeLayout. Any id it does not find stops binding
 * with a NullPointerException that names it. The object keeps only references into that one view
 * tree.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import ru.velvovex.android.R;

public final class ItemSwipeableBasketItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * A nested binding rather than a view, built by ItemBasketItemBinding.bind from the view found
   * under R.id.basketItem.
   */
  @NonNull
  public final ItemBasketItemBinding basketItem;

  @NonNull
  public final AppCompatImageView btnAcceptDelete;

  @NonNull
  public final AppCompatImageView btnAddToFavourites;

  @NonNull
  public final TextView labelAcceptDelete;

  @NonNull
  public final TextView labelAddToFavourites;

  @NonNull
  public final ConstraintLayout swipableBasketItemButtonArea;

  /**
   * Same object as the root; bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * Stores the references unchecked. bind has already resolved each one, including the nested
   * binding.
   */
  private ItemSwipeableBasketItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ItemBasketItemBinding basketItem, @NonNull AppCompatImageView btnAcceptDelete,
      @NonNull AppCompatImageView btnAddToFavourites, @NonNull TextView labelAcceptDelete,
      @NonNull TextView labelAddToFavourites, @NonNull ConstraintLayout swipableBasketItemButtonArea,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.basketItem = basketItem;
    this.btnAcceptDelete = btnAcceptDelete;
    this.btnAddToFavourites = btnAddToFavourites;
    this.labelAcceptDelete = labelAcceptDelete;
    this.labelAddToFavourites = labelAddToFavourites;
    this.swipableBasketItemButtonArea = swipableBasketItemButtonArea;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipeableBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeableBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent by hand only when asked, so root is always this
    // layout's SwipeRevealLayout.
    View root = inflater.inflate(R.layout.item_swipeable_basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeableBasketItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basketItem;
      // Looked up as a plain View, so a view of any class with this id passes this check. The
      // nested bind call below then works within it.
      View basketItem = ViewBindings.findChildViewById(rootView, id);
      if (basketItem == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws surfaces before a missing
      // button or label here would be reported.
      ItemBasketItemBinding binding_basketItem = ItemBasketItemBinding.bind(basketItem);

      id = R.id.btnAcceptDelete;
      AppCompatImageView btnAcceptDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptDelete == null) {
        break missingId;
      }

      id = R.id.btnAddToFavourites;
      AppCompatImageView btnAddToFavourites = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFavourites == null) {
        break missingId;
      }

      id = R.id.labelAcceptDelete;
      TextView labelAcceptDelete = ViewBindings.findChildViewById(rootView, id);
      if (labelAcceptDelete == null) {
        break missingId;
      }

      id = R.id.labelAddToFavourites;
      TextView labelAddToFavourites = ViewBindings.findChildViewById(rootView, id);
      if (labelAddToFavourites == null) {
        break missingId;
      }

      // Last child lookup. The root is handled below by a cast rather than by id.
      id = R.id.swipableBasketItemButtonArea;
      ConstraintLayout swipableBasketItemButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (swipableBasketItemButtonArea == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. id is not changed, so the root can never be named in the
      // missing-id message.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      // rootView appears both as the root and as swipeLayout.
      return new ItemSwipeableBasketItemBinding((SwipeRevealLayout) rootView,
          binding_basketItem, btnAcceptDelete, btnAddToFavourites, labelAcceptDelete,
          labelAddToFavourites, swipableBasketItemButtonArea, swipeLayout);
    }
    // Example: with basketItem present and btnAddToFavourites absent, id is
    // R.id.btnAddToFavourites when the block is left, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
