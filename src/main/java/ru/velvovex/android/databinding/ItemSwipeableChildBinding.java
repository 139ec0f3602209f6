/*
 * Binds item_swipeable_child: a SwipeRevealLayout root wrapping an embedded child-item layout, a
 * delete image and its label. bind looks up childDelete and reuses the root as childSwipeLayout.
 * It then finds the embedded view, binds it through ItemChildBinding.bind, and finds the label. It
 * throws a NullPointerException naming the first id it could not resolve.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import ru.velvovex.android.R;

public final class ItemSwipeableChildBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final AppCompatImageView childDelete;

  /**
   * Holds the same object as getRoot, filled by a cast in bind.
   */
  @NonNull
  public final SwipeRevealLayout childSwipeLayout;

  /**
   * A nested binding built by ItemChildBinding.bind from the view found under R.id.itemChild.
   */
  @NonNull
  public final ItemChildBinding itemChild;

  @NonNull
  public final TextView labelAcceptDelete;

  private ItemSwipeableChildBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull AppCompatImageView childDelete, @NonNull SwipeRevealLayout childSwipeLayout,
      @NonNull ItemChildBinding itemChild, @NonNull TextView labelAcceptDelete) {
    this.rootView = rootView;
    this.childDelete = childDelete;
    this.childSwipeLayout = childSwipeLayout;
    this.itemChild = itemChild;
    this.labelAcceptDelete = labelAcceptDelete;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipeableChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeableChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, attaches by hand, then binds. If a view is missing, bind throws after
    // addView has already run.
    View root = inflater.inflate(R.layout.item_swipeable_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeableChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id at that view's id for the message below.
    missingId: {
      id = R.id.childDelete;
      AppCompatImageView childDelete = ViewBindings.findChildViewById(rootView, id);
      if (childDelete == null) {
        break missingId;
      }

      // The cast happens after childDelete is found, so a missing childDelete is reported before a
      // root of the wrong type.
      SwipeRevealLayout childSwipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.itemChild;
      View itemChild = ViewBindings.findChildViewById(rootView, id);
      if (itemChild == null) {
        break missingId;
      }
      // The nested binding is built before labelAcceptDelete is checked, so its failures come
      // first.
      ItemChildBinding binding_itemChild = ItemChildBinding.bind(itemChild);

      id = R.id.labelAcceptDelete;
      TextView labelAcceptDelete = ViewBindings.findChildViewById(rootView, id);
      if (labelAcceptDelete == null) {
        break missingId;
      }

      return new ItemSwipeableChildBinding((SwipeRevealLayout) rootView, childDelete,
          childSwipeLayout, binding_itemChild, labelAcceptDelete);
    }
    // id names the last lookup attempted, for example R.id.labelAcceptDelete when only the label
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
