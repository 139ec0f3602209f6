/*
 * Binds the back-to-school banner: two images, a text, two AppCompatButtons forBoysBtn and
 * forGirlsBtn, and a LinearLayoutCompat container, all inside a ConstraintLayout root. inflate
 * builds the tree from R.layout.layout_back_to_school_main_banner and passes it to bind. bind
 * searches six ids in declaration order and throws on the first one missing, otherwise it returns
 * a binding with every view set. No public field aliases the root; getRoot returns it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutBackToSchoolMainBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatButton forBoysBtn;

  @NonNull
  public final AppCompatButton forGirlsBtn;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat12;

  /**
   * Private; bind constructs the object only after all six views are found.
   */
  private LayoutBackToSchoolMainBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatButton forBoysBtn,
      @NonNull AppCompatButton forGirlsBtn, @NonNull LinearLayoutCompat linearLayoutCompat12) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatTextView6 = appCompatTextView6;
    this.forBoysBtn = forBoysBtn;
    this.forGirlsBtn = forGirlsBtn;
    this.linearLayoutCompat12 = linearLayoutCompat12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackToSchoolMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackToSchoolMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the banner's own root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_back_to_school_main_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackToSchoolMainBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if forBoysBtn is found but forGirlsBtn is not,
    // id is R.id.forGirlsBtn when the block is left and linearLayoutCompat12 is never searched.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.forBoysBtn;
      AppCompatButton forBoysBtn = ViewBindings.findChildViewById(rootView, id);
      if (forBoysBtn == null) {
        break missingId;
      }

      id = R.id.forGirlsBtn;
      AppCompatButton forGirlsBtn = ViewBindings.findChildViewById(rootView, id);
      if (forGirlsBtn == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat12;
      LinearLayoutCompat linearLayoutCompat12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat12 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, which can only happen
      // after every lookup has succeeded.
      return new LayoutBackToSchoolMainBannerBinding((ConstraintLayout) rootView,
          appCompatImageView6, appCompatImageView7, appCompatTextView6, forBoysBtn, forGirlsBtn,
          linearLayoutCompat12);
    }
    // Resource name such as "ru.velvovex.android:id/forGirlsBtn", thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding exists for a tree that lacks any of the six views; callers get this exception
    // from bind or inflate instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
