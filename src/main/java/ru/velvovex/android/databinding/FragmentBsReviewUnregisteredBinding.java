/*
 * Binds a title, a description and one MaterialButton from
 * R.layout.fragment_bs_review_unregistered to typed fields under a ConstraintLayout root. inflate
 * creates the tree and passes its root to bind, which looks up the three children and throws
 * naming the first missing id. The root is kept as both rootView and basketItemEditorRoot.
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

public final class FragmentBsReviewUnregisteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView. bind gets it by casting the root, because findChildViewById does
   * not return the root view itself.
   */
  @NonNull
  public final ConstraintLayout basketItemEditorRoot;

  @NonNull
  public final MaterialButton btnGoToRegistrationOrLogin;

  @NonNull
  public final AppCompatTextView topLabel;

  @NonNull
  public final AppCompatTextView tvDescription;

  private FragmentBsReviewUnregisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basketItemEditorRoot,
      @NonNull MaterialButton btnGoToRegistrationOrLogin, @NonNull AppCompatTextView topLabel,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.basketItemEditorRoot = basketItemEditorRoot;
    this.btnGoToRegistrationOrLogin = btnGoToRegistrationOrLogin;
    this.topLabel = topLabel;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsReviewUnregisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsReviewUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned value as the layout root for bind,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_bs_review_unregistered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsReviewUnregisteredBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast is the first step, so a root of the wrong type throws ClassCastException before
      // any child lookup and never reaches the missing-view message.
      ConstraintLayout basketItemEditorRoot = (ConstraintLayout) rootView;

      id = R.id.btnGoToRegistrationOrLogin;
      MaterialButton btnGoToRegistrationOrLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToRegistrationOrLogin == null) {
        break missingId;
      }

      id = R.id.topLabel;
      AppCompatTextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new FragmentBsReviewUnregisteredBinding((ConstraintLayout) rootView,
          basketItemEditorRoot, btnGoToRegistrationOrLogin, topLabel, tvDescription);
    }
    // Every break comes after an assignment to id, so id always holds a real lookup id here. For
    // example, a missing tvDescription puts its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
