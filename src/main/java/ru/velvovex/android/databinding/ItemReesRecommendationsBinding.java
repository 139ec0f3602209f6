/*
 * Wraps a recommendations block: a header text and a RecyclerView inside a ConstraintLayout. bind
 * checks for the two children and then uses the top view itself as recommendationsRoot, so
 * recommendationsRoot and getRoot() are the same view. The RecyclerView is only referenced here;
 * no adapter or layout manager is set up.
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

import ru.velvovex.android.R;

public final class ItemReesRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView recommendationsHeader;

  @NonNull
  public final RecyclerView recommendationsRecycler;

  /**
   * Not looked up as a child; bind sets it to the top view, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout recommendationsRoot;

  private ItemReesRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView recommendationsHeader,
      @NonNull RecyclerView recommendationsRecycler,
      @NonNull ConstraintLayout recommendationsRoot) {
    this.rootView = rootView;
    this.recommendationsHeader = recommendationsHeader;
    this.recommendationsRecycler = recommendationsRecycler;
    this.recommendationsRoot = recommendationsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReesRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReesRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the block's own top view; when attachToParent is set, it
    // is added to parent by hand.
    View root = inflater.inflate(R.layout.item_rees_recommendations, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReesRecommendationsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Only the header and the recycler are searched. If the header is missing, id stays at
    // recommendationsHeader and the recycler is never looked up.
    missingId: {
      id = R.id.recommendationsHeader;
      AppCompatTextView recommendationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsHeader == null) {
        break missingId;
      }

      id = R.id.recommendationsRecycler;
      RecyclerView recommendationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsRecycler == null) {
        break missingId;
      }

      // Reached only after both children are found. It throws ClassCastException if the top view
      // is not a ConstraintLayout.
      ConstraintLayout recommendationsRoot = (ConstraintLayout) rootView;

      return new ItemReesRecommendationsBinding((ConstraintLayout) rootView, recommendationsHeader,
          recommendationsRecycler, recommendationsRoot);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
