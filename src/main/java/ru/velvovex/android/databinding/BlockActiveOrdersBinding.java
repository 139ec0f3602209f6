/*
 * Binds the block_active_orders layout, whose ConstraintLayout root holds a RecyclerView, to typed
 * fields. inflate creates the root and passes it to bind, which looks up the RecyclerView by id
 * and throws a NullPointerException naming the id if it is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class BlockActiveOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding requires; no other views of the layout are exposed.
   */
  @NonNull
  public final RecyclerView activeOrdersRecycler;

  private BlockActiveOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeOrdersRecycler) {
    this.rootView = rootView;
    this.activeOrdersRecycler = activeOrdersRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockActiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockActiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards lets bind receive the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.block_active_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockActiveOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always reports this id.
      id = R.id.activeOrdersRecycler;
      RecyclerView activeOrdersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activeOrdersRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new BlockActiveOrdersBinding((ConstraintLayout) rootView, activeOrdersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
