/*
 * Binds the layout for a promo shown to a user who is not signed in. The layout has a
 * ConstraintLayout root and three text views found by id. inflate builds
 * R.layout.layout_promo_unauthorized_user and defers to bind. bind finds appCompatTextView3, then
 * btnRegister, then tvPromotionAuthHint, failing at the first one absent. The root field is the
 * root view itself rather than a child.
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

import ru.velvovex.android.R;

public final class LayoutPromoUnauthorizedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView btnRegister;

  /**
   * Refers to the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvPromotionAuthHint;

  private LayoutPromoUnauthorizedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView btnRegister,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvPromotionAuthHint) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnRegister = btnRegister;
    this.root = root;
    this.tvPromotionAuthHint = tvPromotionAuthHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoUnauthorizedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoUnauthorizedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_promo_unauthorized_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoUnauthorizedUserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With btnRegister and tvPromotionAuthHint both absent, the block breaks at btnRegister and
    // never checks the hint.
    missingId: {
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // This cast sits between lookups but never breaks the block. id still holds btnRegister's id
      // here and is reassigned before the next check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvPromotionAuthHint;
      AppCompatTextView tvPromotionAuthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionAuthHint == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so it appears twice in the
      // binding.
      return new LayoutPromoUnauthorizedUserBinding((ConstraintLayout) rootView,
          appCompatTextView3, btnRegister, root, tvPromotionAuthHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
