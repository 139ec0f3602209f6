/*
 * Wraps the fragment_confirm_delete_review layout, whose root is a ConstraintLayout, with typed
 * fields for a title, a description, a delete button and a cancel view. Both inflate overloads
 * lead into bind, which resolves the four children by id in declaration order and either
 * constructs the holder or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentConfirmDeleteReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnReviewCancel;

  @NonNull
  public final MaterialButton btnReviewDelete;

  @NonNull
  public final AppCompatTextView tvReviewDeleteDescription;

  @NonNull
  public final AppCompatTextView tvReviewDeleteTitle;

  private FragmentConfirmDeleteReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnReviewCancel, @NonNull MaterialButton btnReviewDelete,
      @NonNull AppCompatTextView tvReviewDeleteDescription,
      @NonNull AppCompatTextView tvReviewDeleteTitle) {
    this.rootView = rootView;
    this.btnReviewCancel = btnReviewCancel;
    this.btnReviewDelete = btnReviewDelete;
    this.tvReviewDeleteDescription = tvReviewDeleteDescription;
    this.tvReviewDeleteTitle = tvReviewDeleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDeleteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDeleteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_delete_review, parent, false);
    // attachToParent is honoured by an explicit addView after inflation, which keeps the returned
    // root the inflated layout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDeleteReviewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw below; id is assigned just before
    // each lookup, so it always matches the one that failed.
    missingId: {
      id = R.id.btnReviewCancel;
      AppCompatTextView btnReviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewCancel == null) {
        break missingId;
      }

      id = R.id.btnReviewDelete;
      MaterialButton btnReviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewDelete == null) {
        break missingId;
      }

      id = R.id.tvReviewDeleteDescription;
      AppCompatTextView tvReviewDeleteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDeleteDescription == null) {
        break missingId;
      }

      id = R.id.tvReviewDeleteTitle;
      AppCompatTextView tvReviewDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDeleteTitle == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up but cast, so rootView must be a
      // ConstraintLayout.
      return new FragmentConfirmDeleteReviewBinding((ConstraintLayout) rootView, btnReviewCancel,
          btnReviewDelete, tvReviewDeleteDescription, tvReviewDeleteTitle);
    }
    // For example "ru.velvovex.android:id/btnReviewDelete" if that button was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
