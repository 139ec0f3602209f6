/*
 * Binds R.layout.layout_quick_video_review, a tree whose root is a CardView, to typed fields for
 * its four named children. The inflate overloads build the tree and pass it to bind, which fills
 * every field or throws, so an instance never has a null field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutQuickVideoReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView evaluationCount;

  @NonNull
  public final LinearLayoutCompat evaluationLayout;

  @NonNull
  public final AppCompatTextView likeCount;

  @NonNull
  public final AppCompatImageView preview;

  private LayoutQuickVideoReviewBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView evaluationCount, @NonNull LinearLayoutCompat evaluationLayout,
      @NonNull AppCompatTextView likeCount, @NonNull AppCompatImageView preview) {
    this.rootView = rootView;
    this.evaluationCount = evaluationCount;
    this.evaluationLayout = evaluationLayout;
    this.likeCount = likeCount;
    this.preview = preview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickVideoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives root and not parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_quick_video_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickVideoReviewBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still naming the failed lookup.
    missingId: {
      id = R.id.evaluationCount;
      AppCompatTextView evaluationCount = ViewBindings.findChildViewById(rootView, id);
      if (evaluationCount == null) {
        break missingId;
      }

      id = R.id.evaluationLayout;
      LinearLayoutCompat evaluationLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluationLayout == null) {
        break missingId;
      }

      id = R.id.likeCount;
      AppCompatTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException after all four
      // children were found.
      return new LayoutQuickVideoReviewBinding((CardView) rootView, evaluationCount,
          evaluationLayout, likeCount, preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
