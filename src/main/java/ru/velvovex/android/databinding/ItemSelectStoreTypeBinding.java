/*
 * Binds the item_select_store_type layout: a ConstraintLayout root holding a CardView, an
 * ImageView and a TextView, found by ID and exposed as fields. The inflate overloads inflate the
 * layout, optionally attach it, and call bind. bind looks up the three children in order. If any
 * is absent, it throws a NullPointerException naming the first missing ID instead of returning a
 * partial binding.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemSelectStoreTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView selectCard;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView selectName;

  private ItemSelectStoreTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView selectCard, @NonNull ImageView selectIcon, @NonNull TextView selectName) {
    this.rootView = rootView;
    this.selectCard = selectCard;
    this.selectIcon = selectIcon;
    this.selectName = selectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_store_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStoreTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // set to the view that was not found. For example, if selectCard and selectIcon exist but
    // selectName does not, id is R.id.selectName when the message is built.
    missingId: {
      id = R.id.selectCard;
      CardView selectCard = ViewBindings.findChildViewById(rootView, id);
      if (selectCard == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.selectName;
      TextView selectName = ViewBindings.findChildViewById(rootView, id);
      if (selectName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the layout's top-level view
      // is a ConstraintLayout.
      return new ItemSelectStoreTypeBinding((ConstraintLayout) rootView, selectCard, selectIcon,
          selectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
