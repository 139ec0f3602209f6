/*
 * Binds the fragment_choose_review_product_size layout, whose root is a ConstraintLayout, to typed
 * fields: a size-select button, a RecyclerView for the sizes and a top label. inflate builds the
 * view tree and hands its root to bind, which resolves each child by id and either returns a fully
 * populated holder or throws naming the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentChooseReviewProductSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelectSize;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout chooseSizeRoot;

  @NonNull
  public final RecyclerView productSizes;

  @NonNull
  public final AppCompatTextView topLabel;

  private FragmentChooseReviewProductSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelectSize, @NonNull ConstraintLayout chooseSizeRoot,
      @NonNull RecyclerView productSizes, @NonNull AppCompatTextView topLabel) {
    this.rootView = rootView;
    this.btnSelectSize = btnSelectSize;
    this.chooseSizeRoot = chooseSizeRoot;
    this.productSizes = productSizes;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseReviewProductSizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseReviewProductSizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_review_product_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseReviewProductSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSelectSize;
      MaterialButton btnSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSize == null) {
        break missingId;
      }

      // The root cast comes before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when productSizes or topLabel is also missing.
      ConstraintLayout chooseSizeRoot = (ConstraintLayout) rootView;

      id = R.id.productSizes;
      RecyclerView productSizes = ViewBindings.findChildViewById(rootView, id);
      if (productSizes == null) {
        break missingId;
      }

      id = R.id.topLabel;
      AppCompatTextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      return new FragmentChooseReviewProductSizeBinding((ConstraintLayout) rootView, btnSelectSize,
          chooseSizeRoot, productSizes, topLabel);
    }
    // Reached only through a break, so id is the one whose lookup returned null; its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
