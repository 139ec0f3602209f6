/*
 * Binds the views of R.layout.fragment_cancel_story_order to typed fields under a ConstraintLayout
 * root: a confirm button, title and description texts, a comment field inside a TextInputLayout,
 * and a helper View. inflate creates the tree and hands the root to bind. bind looks up each child
 * by id in field order and returns a complete instance or throws, naming the first absent id. The
 * root is held as both rootView and the public root field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class FragmentCancelStoryOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelStoryOrderConfirm;

  @NonNull
  public final AppCompatTextView cancelStoryOrderDescription;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View cancelStoryOrderHeightHelper;

  @NonNull
  public final AppCompatTextView cancelStoryOrderTitle;

  /**
   * Looked up by its own id, separately from tilCancelStoryComment, so both ids must exist in the
   * layout; the text field is not reached through the TextInputLayout.
   */
  @NonNull
  public final AppCompatEditText edCancelStoryComment;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputLayout tilCancelStoryComment;

  private FragmentCancelStoryOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelStoryOrderConfirm,
      @NonNull AppCompatTextView cancelStoryOrderDescription,
      @NonNull View cancelStoryOrderHeightHelper, @NonNull AppCompatTextView cancelStoryOrderTitle,
      @NonNull AppCompatEditText edCancelStoryComment, @NonNull ConstraintLayout root,
      @NonNull TextInputLayout tilCancelStoryComment) {
    this.rootView = rootView;
    this.cancelStoryOrderConfirm = cancelStoryOrderConfirm;
    this.cancelStoryOrderDescription = cancelStoryOrderDescription;
    this.cancelStoryOrderHeightHelper = cancelStoryOrderHeightHelper;
    this.cancelStoryOrderTitle = cancelStoryOrderTitle;
    this.edCancelStoryComment = edCancelStoryComment;
    this.root = root;
    this.tilCancelStoryComment = tilCancelStoryComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelStoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the root's layout_ attributes and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelStoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs; the later addView
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_cancel_story_order, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelStoryOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cancelStoryOrderConfirm;
      MaterialButton cancelStoryOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cancelStoryOrderConfirm == null) {
        break missingId;
      }

      id = R.id.cancelStoryOrderDescription;
      AppCompatTextView cancelStoryOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelStoryOrderDescription == null) {
        break missingId;
      }

      id = R.id.cancelStoryOrderHeightHelper;
      View cancelStoryOrderHeightHelper = ViewBindings.findChildViewById(rootView, id);
      if (cancelStoryOrderHeightHelper == null) {
        break missingId;
      }

      id = R.id.cancelStoryOrderTitle;
      AppCompatTextView cancelStoryOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelStoryOrderTitle == null) {
        break missingId;
      }

      id = R.id.edCancelStoryComment;
      AppCompatEditText edCancelStoryComment = ViewBindings.findChildViewById(rootView, id);
      if (edCancelStoryComment == null) {
        break missingId;
      }

      // The cast sits mid-sequence, so a root of the wrong type throws ClassCastException only
      // after the first five children were found, and never produces the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tilCancelStoryComment;
      TextInputLayout tilCancelStoryComment = ViewBindings.findChildViewById(rootView, id);
      if (tilCancelStoryComment == null) {
        break missingId;
      }

      return new FragmentCancelStoryOrderBinding((ConstraintLayout) rootView,
          cancelStoryOrderConfirm, cancelStoryOrderDescription, cancelStoryOrderHeightHelper,
          cancelStoryOrderTitle, edCancelStoryComment, root, tilCancelStoryComment);
    }
    // For example, if only tilCancelStoryComment is absent, id still holds
    // R.id.tilCancelStoryComment and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
