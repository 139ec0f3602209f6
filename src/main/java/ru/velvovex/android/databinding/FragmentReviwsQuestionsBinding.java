/*
 * Holds typed references to the views of the reviews-and-questions layout. Both inflate overloads
 * build the tree from R.layout.fragment_reviws_questions and pass its root to bind. bind looks up
 * each required child by id in a fixed order and calls the private constructor only when all are
 * found, so every field of a returned instance is non-null. If a child is missing, bind throws a
 * NullPointerException that names it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.OnlyVerticalSwipeRefreshLayout;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.ReviewsQuestionsComponent;

public final class FragmentReviwsQuestionsBinding implements ViewBinding {
  /**
   * This is the same object as reviewsRootLayout, because bind passes the one root view for both
   * parameters.
   */
  private final ConstraintLayout rootView;

  public final NetworkStateBanner catalogBanner;

  public final ReviewsQuestionsComponent componentReviewsQuestions;

  public final LinearLayoutCompat reviewsContentLayout;

  public final OnlyVerticalSwipeRefreshLayout reviewsRefreshableContent;

  public final ConstraintLayout reviewsRootLayout;

  public final DefaultToolbar reviewsToolbar;

  private FragmentReviwsQuestionsBinding(ConstraintLayout rootView, NetworkStateBanner catalogBanner,
      ReviewsQuestionsComponent componentReviewsQuestions,
      LinearLayoutCompat reviewsContentLayout, OnlyVerticalSwipeRefreshLayout reviewsRefreshableContent,
      ConstraintLayout reviewsRootLayout, DefaultToolbar reviewsToolbar) {
    this.rootView = rootView;
    this.catalogBanner = catalogBanner;
    this.componentReviewsQuestions = componentReviewsQuestions;
    this.reviewsContentLayout = reviewsContentLayout;
    this.reviewsRefreshableContent = reviewsRefreshableContent;
    this.reviewsRootLayout = reviewsRootLayout;
    this.reviewsToolbar = reviewsToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentReviwsQuestionsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentReviwsQuestionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is passed here and the view is added afterwards, so a non-null parent still supplies
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_reviws_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReviwsQuestionsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first missing view.
    // If several views are missing, the order of these lookups decides which one the message
    // names.
    missingId: {
      id = R.id.catalogBanner;
      NetworkStateBanner catalogBanner = ViewBindings.findChildViewById(rootView, id);
      if (catalogBanner == null) {
        break missingId;
      }

      id = R.id.componentReviewsQuestions;
      ReviewsQuestionsComponent componentReviewsQuestions = ViewBindings.findChildViewById(rootView, id);
      if (componentReviewsQuestions == null) {
        break missingId;
      }

      id = R.id.reviewsContentLayout;
      LinearLayoutCompat reviewsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContentLayout == null) {
        break missingId;
      }

      id = R.id.reviewsRefreshableContent;
      OnlyVerticalSwipeRefreshLayout reviewsRefreshableContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRefreshableContent == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since findChildViewById looks only below the
      // given view. The cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      ConstraintLayout reviewsRootLayout = (ConstraintLayout) rootView;

      id = R.id.reviewsToolbar;
      DefaultToolbar reviewsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewsToolbar == null) {
        break missingId;
      }

      return new FragmentReviwsQuestionsBinding((ConstraintLayout) rootView, catalogBanner,
          componentReviewsQuestions, reviewsContentLayout, reviewsRefreshableContent, reviewsRootLayout,
          reviewsToolbar);
    }
    // getResourceName turns the int id into its full name, for example package:id/reviewsToolbar
    // when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
