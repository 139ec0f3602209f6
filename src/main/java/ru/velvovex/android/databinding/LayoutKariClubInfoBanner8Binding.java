/*
 * Turns the layout_kari_club_info_banner8 layout into a typed holder of its LinearLayoutCompat
 * root plus a ConstraintLayout and two TextViews, all required. Inflation runs through the
 * overloads into bind, which resolves the children in a fixed order and throws as soon as one
 * cannot be found.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutKariClubInfoBanner8Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  private LayoutKariClubInfoBanner8Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView17,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.textView17 = textView17;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKariClubInfoBanner8Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKariClubInfoBanner8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. The actual attaching is the addView
    // call, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_kari_club_info_banner8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKariClubInfoBanner8Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves through this label with id holding that lookup's value, and the
    // code after the block turns it into the error message.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      return new LayoutKariClubInfoBanner8Binding((LinearLayoutCompat) rootView, constraintLayout2,
          textView17, textView20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
