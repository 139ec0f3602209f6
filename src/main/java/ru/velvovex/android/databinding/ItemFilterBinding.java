/*
 * Gives typed access to the three children of the item_filter layout: an image and two text views
 * under a ConstraintLayout root. Either inflate overload creates the view, adds it to a parent
 * only if asked, and passes it to bind. bind looks each child up in a fixed order and throws on
 * the first one that is missing. The returned object keeps the root and the children for its
 * lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSeeAll;

  @NonNull
  public final AppCompatTextView tvFilterName;

  @NonNull
  public final AppCompatTextView tvFilterValue;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSeeAll,
      @NonNull AppCompatTextView tvFilterName, @NonNull AppCompatTextView tvFilterValue) {
    this.rootView = rootView;
    this.ivSeeAll = ivSeeAll;
    this.tvFilterName = tvFilterName;
    this.tvFilterValue = tvFilterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root instead of the parent, which bind
    // requires, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the later lookups and the constructor; id then holds the last
    // id searched, so the error names that view, e.g. tvFilterName when it alone is missing.
    missingId: {
      id = R.id.ivSeeAll;
      AppCompatImageView ivSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAll == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      AppCompatTextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.tvFilterValue;
      AppCompatTextView tvFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemFilterBinding((ConstraintLayout) rootView, ivSeeAll, tvFilterName,
          tvFilterValue);
    }
    // getResourceName gives a "package:type/entry" name, e.g. "ru.velvovex.android:id/tvFilterValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
