/*
 * Binds the item_size_filter layout: a ConstraintLayout root with one AppCompatCheckedTextView
 * child, tvFilterValueGrid, located by ID. The inflate overloads inflate the layout and delegate
 * to bind. bind fails with a NullPointerException naming the ID when the child is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemSizeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView tvFilterValueGrid;

  private ItemSizeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView tvFilterValueGrid) {
    this.rootView = rootView;
    this.tvFilterValueGrid = tvFilterValueGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_size_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required child, this labeled block has one exit. break jumps straight to
    // building the error message, with id still holding R.id.tvFilterValueGrid.
    missingId: {
      id = R.id.tvFilterValueGrid;
      AppCompatCheckedTextView tvFilterValueGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterValueGrid == null) {
        break missingId;
      }

      // The child is found below the root rather than being the root, so the root and the field
      // are two different views.
      return new ItemSizeFilterBinding((ConstraintLayout) rootView, tvFilterValueGrid);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, using the
    // Resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
