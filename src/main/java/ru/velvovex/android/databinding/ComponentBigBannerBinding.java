/*
 * Binds the big banner layout, whose root must be a LinearLayout, to its button, image and two
 * text views. Both inflate overloads create the layout and hand its root to bind. bind finds the
 * four children by id and throws if any is missing. Code that already holds an inflated view can
 * call bind directly.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class ComponentBigBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnShow;

  @NonNull
  public final AppCompatImageView ivBigBanner;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ComponentBigBannerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnShow, @NonNull AppCompatImageView ivBigBanner,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.ivBigBanner = ivBigBanner;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBigBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent there are no container layout params and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBigBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while leaving the root
    // detached, so the new root rather than parent is returned and bound, and attaching is done by
    // hand below. Because of this, a null parent together with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.component_big_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBigBannerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so a break reports the first absent child.
    // For example, if the button exists but the image does not, the message names
    // R.id.ivBigBanner.
    missingId: {
      id = R.id.btnShow;
      MaterialButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.ivBigBanner;
      AppCompatImageView ivBigBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBanner == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four children are found. A root of another
      // type throws ClassCastException instead of the missing-view message.
      return new ComponentBigBannerBinding((LinearLayout) rootView, btnShow, ivBigBanner,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
