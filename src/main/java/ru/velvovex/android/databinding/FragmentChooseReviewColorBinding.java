/*
 * Binds the review colour chooser layout, which holds a title and a RecyclerView of colours under
 * a FrameLayout root. inflate creates the tree and passes its root to bind, which casts the root,
 * finds the two children by id, and throws naming the first one missing.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentChooseReviewColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view itself, stored by bind. It is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentChooseReviewColorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root, @NonNull RecyclerView rvColors,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.rvColors = rvColors;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseReviewColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseReviewColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_review_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseReviewColorBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, to name it in the exception.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // any child lookup.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children exist here. The root goes in twice, as rootView and as root.
      return new FragmentChooseReviewColorBinding((FrameLayout) rootView, root, rvColors, tvTitle);
    }
    // For example, a missing list gives a message ending in id/rvColors.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
