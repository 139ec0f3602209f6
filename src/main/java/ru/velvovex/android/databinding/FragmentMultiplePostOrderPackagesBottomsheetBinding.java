/*
 * Binds the fragment_multiple_post_order_packages_bottomsheet layout: a ConstraintLayout root
 * holding a MaterialButton and two TextView children. bind takes the root by a cast, then finds
 * the three children by id. It throws a NullPointerException naming the first one missing. Both
 * inflate overloads create the tree and end in bind.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentMultiplePostOrderPackagesBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the root view itself, the same object getRoot returns, not to a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout chooseSizeRoot;

  @NonNull
  public final MaterialButton multiplePostOrderPackagesConfirm;

  @NonNull
  public final TextView multiplePostOrderPackagesDescription;

  @NonNull
  public final TextView multiplePostOrderPackagesTitle;

  private FragmentMultiplePostOrderPackagesBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseSizeRoot,
      @NonNull MaterialButton multiplePostOrderPackagesConfirm,
      @NonNull TextView multiplePostOrderPackagesDescription,
      @NonNull TextView multiplePostOrderPackagesTitle) {
    this.rootView = rootView;
    this.chooseSizeRoot = chooseSizeRoot;
    this.multiplePostOrderPackagesConfirm = multiplePostOrderPackagesConfirm;
    this.multiplePostOrderPackagesDescription = multiplePostOrderPackagesDescription;
    this.multiplePostOrderPackagesTitle = multiplePostOrderPackagesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiplePostOrderPackagesBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiplePostOrderPackagesBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with parent for layout params but not attached. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_multiple_post_order_packages_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiplePostOrderPackagesBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id is set. A root of the wrong type therefore throws
      // ClassCastException here and never reaches the missing-id message.
      ConstraintLayout chooseSizeRoot = (ConstraintLayout) rootView;

      // From here on, each lookup records its id first, so a break leaves the id of the missing
      // view for getResourceName below.
      id = R.id.multiplePostOrderPackagesConfirm;
      MaterialButton multiplePostOrderPackagesConfirm = ViewBindings.findChildViewById(rootView, id);
      if (multiplePostOrderPackagesConfirm == null) {
        break missingId;
      }

      id = R.id.multiplePostOrderPackagesDescription;
      TextView multiplePostOrderPackagesDescription = ViewBindings.findChildViewById(rootView, id);
      if (multiplePostOrderPackagesDescription == null) {
        break missingId;
      }

      id = R.id.multiplePostOrderPackagesTitle;
      TextView multiplePostOrderPackagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiplePostOrderPackagesTitle == null) {
        break missingId;
      }

      return new FragmentMultiplePostOrderPackagesBottomsheetBinding((ConstraintLayout) rootView,
          chooseSizeRoot, multiplePostOrderPackagesConfirm, multiplePostOrderPackagesDescription,
          multiplePostOrderPackagesTitle);
    }
    // For example, if the layout lacks multiplePostOrderPackagesTitle, the first two lookups pass
    // and the third breaks. The message then names that title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
