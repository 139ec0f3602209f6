/*
 * Holds typed references to the root and ten named children of the view tree built from
 * R.layout.layout_questions_list, so callers reach them without their own lookups. Both inflate
 * overloads end in bind. bind is also the entry point for a tree that already exists, as when
 * LayoutReviewsQuestionsBinding hands over the view it finds under R.id.questionInclude. bind
 * either returns an instance with every field set or throws, so no field of an existing instance
 * is null, and nothing changes after construction.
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

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.PageRecyclerViewComponent;

/**
 * Only bind creates instances, since the constructor is private.
 */
public final class LayoutQuestionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView allQuestions;

  @NonNull
  public final LinearLayoutCompat authorizedQuestionEmptyState;

  @NonNull
  public final AppCompatTextView btnCreateQuestion;

  @NonNull
  public final View dimmerView;

  @NonNull
  public final AppCompatTextView goToCatalogFromQuestions;

  @NonNull
  public final LinearLayoutCompat notAuthorizeQuestionsLayout;

  @NonNull
  public final LinearLayoutCompat questionListLayout;

  @NonNull
  public final PageRecyclerViewComponent rvQuestions;

  @NonNull
  public final AppCompatTextView toAuthorizeForQuestions;

  @NonNull
  public final AppCompatTextView tvNoQuestionsDescriptionAuthorized;

  private LayoutQuestionsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView allQuestions, @NonNull LinearLayoutCompat authorizedQuestionEmptyState,
      @NonNull AppCompatTextView btnCreateQuestion, @NonNull View dimmerView,
      @NonNull AppCompatTextView goToCatalogFromQuestions,
      @NonNull LinearLayoutCompat notAuthorizeQuestionsLayout,
      @NonNull LinearLayoutCompat questionListLayout, @NonNull PageRecyclerViewComponent rvQuestions,
      @NonNull AppCompatTextView toAuthorizeForQuestions,
      @NonNull AppCompatTextView tvNoQuestionsDescriptionAuthorized) {
    this.rootView = rootView;
    this.allQuestions = allQuestions;
    this.authorizedQuestionEmptyState = authorizedQuestionEmptyState;
    this.btnCreateQuestion = btnCreateQuestion;
    this.dimmerView = dimmerView;
    this.goToCatalogFromQuestions = goToCatalogFromQuestions;
    this.notAuthorizeQuestionsLayout = notAuthorizeQuestionsLayout;
    this.questionListLayout = questionListLayout;
    this.rvQuestions = rvQuestions;
    this.toAuthorizeForQuestions = toAuthorizeForQuestions;
    this.tvNoQuestionsDescriptionAuthorized = tvNoQuestionsDescriptionAuthorized;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout parameters for root, while attach stays
    // false here so the call returns root itself; the addView below then does the attaching.
    View root = inflater.inflate(R.layout.layout_questions_list, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionsListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.allQuestions;
      // findChildViewById searches inside the children of rootView, so rootView itself never
      // matches.
      AppCompatTextView allQuestions = ViewBindings.findChildViewById(rootView, id);
      if (allQuestions == null) {
        break missingId;
      }

      id = R.id.authorizedQuestionEmptyState;
      LinearLayoutCompat authorizedQuestionEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (authorizedQuestionEmptyState == null) {
        break missingId;
      }

      id = R.id.btnCreateQuestion;
      AppCompatTextView btnCreateQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateQuestion == null) {
        break missingId;
      }

      id = R.id.dimmerView;
      View dimmerView = ViewBindings.findChildViewById(rootView, id);
      if (dimmerView == null) {
        break missingId;
      }

      id = R.id.goToCatalogFromQuestions;
      AppCompatTextView goToCatalogFromQuestions = ViewBindings.findChildViewById(rootView, id);
      if (goToCatalogFromQuestions == null) {
        break missingId;
      }

      id = R.id.notAuthorizeQuestionsLayout;
      LinearLayoutCompat notAuthorizeQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notAuthorizeQuestionsLayout == null) {
        break missingId;
      }

      id = R.id.questionListLayout;
      LinearLayoutCompat questionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionListLayout == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      // The lookup is generic and casts on assignment, so a view of another class under this ID
      // fails here with ClassCastException instead of returning null.
      PageRecyclerViewComponent rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.toAuthorizeForQuestions;
      AppCompatTextView toAuthorizeForQuestions = ViewBindings.findChildViewById(rootView, id);
      if (toAuthorizeForQuestions == null) {
        break missingId;
      }

      id = R.id.tvNoQuestionsDescriptionAuthorized;
      AppCompatTextView tvNoQuestionsDescriptionAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (tvNoQuestionsDescriptionAuthorized == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found; a root that is not a
      // LinearLayoutCompat throws ClassCastException, not the missing-ID error.
      return new LayoutQuestionsListBinding((LinearLayoutCompat) rootView, allQuestions,
          authorizedQuestionEmptyState, btnCreateQuestion, dimmerView, goToCatalogFromQuestions,
          notAuthorizeQuestionsLayout, questionListLayout, rvQuestions, toAuthorizeForQuestions,
          tvNoQuestionsDescriptionAuthorized);
    }
    // getResourceName turns the integer ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
