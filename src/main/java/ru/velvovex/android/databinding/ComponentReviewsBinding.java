/*
 * Binds the reviews section layout, which holds two toggle buttons, login prompt views,
 * separators, a content container and a ViewStub, to typed fields. inflate produces the tree and
 * passes it to bind. bind checks nine children in turn and treats the root LinearLayout as the
 * tenth reference. Any absent child stops bind with a NullPointerException naming its resource ID,
 * and no partial instance is ever returned.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreateReview;

  @NonNull
  public final LinearLayoutCompat notAuthorizeLayout;

  @NonNull
  public final ToggleButton questions;

  @NonNull
  public final ToggleButton reviews;

  @NonNull
  public final LinearLayoutCompat reviewsContent;

  /**
   * Holds the stub as found during bind. ViewStub replaces itself in its parent when inflated, so
   * this reference stays the stub, not the content it produces.
   */
  @NonNull
  public final ViewStub reviewsContentStub;

  /**
   * Refers to the root itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootComponent;

  @NonNull
  public final View separatorDown;

  @NonNull
  public final View separatorUp;

  @NonNull
  public final AppCompatTextView toAuthorize;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ComponentReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCreateReview,
      @NonNull LinearLayoutCompat notAuthorizeLayout, @NonNull ToggleButton questions,
      @NonNull ToggleButton reviews, @NonNull LinearLayoutCompat reviewsContent,
      @NonNull ViewStub reviewsContentStub, @NonNull LinearLayout rootComponent,
      @NonNull View separatorDown, @NonNull View separatorUp,
      @NonNull AppCompatTextView toAuthorize) {
    this.rootView = rootView;
    this.btnCreateReview = btnCreateReview;
    this.notAuthorizeLayout = notAuthorizeLayout;
    this.questions = questions;
    this.reviews = reviews;
    this.reviewsContent = reviewsContent;
    this.reviewsContentStub = reviewsContentStub;
    this.rootComponent = rootComponent;
    this.separatorDown = separatorDown;
    this.separatorUp = separatorUp;
    this.toAuthorize = toAuthorize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false during inflation and applied manually afterwards, which keeps the
    // returned view as the layout root.
    View root = inflater.inflate(R.layout.component_reviews, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentReviewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the missing
    // view's ID, skipping the constructor.
    missingId: {
      id = R.id.btnCreateReview;
      AppCompatTextView btnCreateReview = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateReview == null) {
        break missingId;
      }

      id = R.id.notAuthorizeLayout;
      LinearLayoutCompat notAuthorizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notAuthorizeLayout == null) {
        break missingId;
      }

      id = R.id.questions;
      ToggleButton questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.reviews;
      ToggleButton reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.reviewsContent;
      LinearLayoutCompat reviewsContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContent == null) {
        break missingId;
      }

      id = R.id.reviewsContentStub;
      // The stub must still be in the tree when bind runs, because the lookup needs its ID to be
      // present among rootView's children.
      ViewStub reviewsContentStub = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContentStub == null) {
        break missingId;
      }

      // Taken from the root by cast, not by ID, so a non-LinearLayout root fails with
      // ClassCastException.
      LinearLayout rootComponent = (LinearLayout) rootView;

      id = R.id.separatorDown;
      View separatorDown = ViewBindings.findChildViewById(rootView, id);
      if (separatorDown == null) {
        break missingId;
      }

      id = R.id.separatorUp;
      View separatorUp = ViewBindings.findChildViewById(rootView, id);
      if (separatorUp == null) {
        break missingId;
      }

      id = R.id.toAuthorize;
      AppCompatTextView toAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (toAuthorize == null) {
        break missingId;
      }

      return new ComponentReviewsBinding((LinearLayout) rootView, btnCreateReview,
          notAuthorizeLayout, questions, reviews, reviewsContent, reviewsContentStub, rootComponent,
          separatorDown, separatorUp, toAuthorize);
    }
    // Maps the failed ID to its resource name of the form package:type/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
