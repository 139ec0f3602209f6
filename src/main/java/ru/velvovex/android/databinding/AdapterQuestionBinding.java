/*
 * Binds the adapter_question layout, whose LinearLayoutCompat root holds one QuestionComponent, to
 * a typed binding. inflate builds the tree and passes it to bind. bind looks up the single
 * required child and either wraps it with the root or throws with the name of the missing id.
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
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.adapters.QuestionComponent;

public final class AdapterQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QuestionComponent reviewComponent;

  private AdapterQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QuestionComponent reviewComponent) {
    this.rootView = rootView;
    this.reviewComponent = reviewComponent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call and handled by addView below; when it is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.reviewComponent;
      // The generic lookup result is assigned straight to QuestionComponent, so a view with this
      // id but another class fails with a ClassCastException rather than taking the missing-view
      // path.
      QuestionComponent reviewComponent = ViewBindings.findChildViewById(rootView, id);
      if (reviewComponent == null) {
        break missingId;
      }

      return new AdapterQuestionBinding((LinearLayoutCompat) rootView, reviewComponent);
    }
    // Reached only when the lookup above returned null; the int id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
