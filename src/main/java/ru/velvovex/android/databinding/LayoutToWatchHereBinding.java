/*
 * Binds the layout_to_watch_here layout to typed fields: one MaterialButton, toChangePaymentType,
 * and one text view, toChangeProductCount. inflate creates the tree and passes its root to bind.
 * bind finds both children by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutToWatchHereBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton toChangePaymentType;

  @NonNull
  public final AppCompatTextView toChangeProductCount;

  /**
   * Private, so only bind builds instances, and only after both children are found.
   */
  private LayoutToWatchHereBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton toChangePaymentType,
      @NonNull AppCompatTextView toChangeProductCount) {
    this.rootView = rootView;
    this.toChangePaymentType = toChangePaymentType;
    this.toChangeProductCount = toChangeProductCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToWatchHereBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToWatchHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent. Attaching is
    // done by hand below, which throws when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.layout_to_watch_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToWatchHereBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, toChangePaymentType first. Each failure breaks out with id set
    // to the id being searched.
    missingId: {
      id = R.id.toChangePaymentType;
      // The generic findChildViewById casts on assignment, so a child with this id that is not a
      // MaterialButton throws ClassCastException rather than reaching the null check.
      MaterialButton toChangePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (toChangePaymentType == null) {
        break missingId;
      }

      id = R.id.toChangeProductCount;
      AppCompatTextView toChangeProductCount = ViewBindings.findChildViewById(rootView, id);
      if (toChangeProductCount == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new LayoutToWatchHereBinding((LinearLayoutCompat) rootView, toChangePaymentType,
          toChangeProductCount);
    }
    // Runs only after a break and turns the int id into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
