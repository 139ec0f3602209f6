/*
 * Binds the question detail layout: a LinearLayoutCompat with a question component and a toolbar.
 * inflate builds the layout and calls bind, which finds questionInfo first and toolBar second.
 * bind then either builds an instance holding both or throws a NullPointerException naming the
 * first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.adapters.QuestionComponent;

public final class FragmentQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Custom component; a view with this id of another class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final QuestionComponent questionInfo;

  @NonNull
  public final DefaultToolbar toolBar;

  private FragmentQuestionDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QuestionComponent questionInfo, @NonNull DefaultToolbar toolBar) {
    this.rootView = rootView;
    this.questionInfo = questionInfo;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own top view reaches bind; the parent supplies layout
    // params only.
    View root = inflater.inflate(R.layout.fragment_question_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.questionInfo;
      QuestionComponent questionInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionInfo == null) {
        break missingId;
      }

      id = R.id.toolBar;
      DefaultToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The top view is cast only here, so a top element that is not a LinearLayoutCompat throws
      // ClassCastException after both lookups pass.
      return new FragmentQuestionDetailBinding((LinearLayoutCompat) rootView, questionInfo,
          toolBar);
    }
    // id still holds the lookup that failed, as it is set before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
