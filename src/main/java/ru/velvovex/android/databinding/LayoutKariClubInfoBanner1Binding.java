/*
 * Binds a layout whose ConstraintLayout root holds one required ImageView and one TextView. Both
 * inflate overloads build the tree and pass it to bind. bind looks the two views up below the root
 * and returns them with the root in an immutable binding, or throws naming the first ID it could
 * not find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutKariClubInfoBanner1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView17;

  private LayoutKariClubInfoBanner1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKariClubInfoBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKariClubInfoBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // The addView step runs only when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_kari_club_info_banner1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * imageView11 is checked first, so when both views are absent the message names
   * R.id.imageView11.
   */
  @NonNull
  public static LayoutKariClubInfoBanner1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root other than ConstraintLayout.
      return new LayoutKariClubInfoBanner1Binding((ConstraintLayout) rootView, imageView11,
          textView17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
