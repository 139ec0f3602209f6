/*
 * Binds a layout whose LinearLayoutCompat root contains three required LinearLayoutCompat
 * containers and a TextView. Both inflate overloads create the tree and defer to bind. bind
 * resolves the four IDs below the root in a fixed order and stores them with the root. The first
 * absent ID ends binding with an exception naming it, and a root of another type fails at the
 * cast.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutKariClubInfoBanner4Binding implements ViewBinding {
  /**
   * Same type as the three container fields, but never looked up by ID; it is the view handed to
   * bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat15;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat16;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat17;

  @NonNull
  public final TextView textView17;

  private LayoutKariClubInfoBanner4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat15,
      @NonNull LinearLayoutCompat linearLayoutCompat16,
      @NonNull LinearLayoutCompat linearLayoutCompat17, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.linearLayoutCompat15 = linearLayoutCompat15;
    this.linearLayoutCompat16 = linearLayoutCompat16;
    this.linearLayoutCompat17 = linearLayoutCompat17;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKariClubInfoBanner4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKariClubInfoBanner4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without receiving the view. The view is added only when
    // attachToParent is true, and that path throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_kari_club_info_banner4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is linearLayoutCompat15, 16, 17, then textView17. If 15 and 16 exist but 17 does not, id
   * holds R.id.linearLayoutCompat17 when the break runs, so that name is reported even if
   * textView17 is missing too.
   */
  @NonNull
  public static LayoutKariClubInfoBanner4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.linearLayoutCompat15;
      LinearLayoutCompat linearLayoutCompat15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat15 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat16;
      LinearLayoutCompat linearLayoutCompat16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat16 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat17;
      LinearLayoutCompat linearLayoutCompat17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat17 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new LayoutKariClubInfoBanner4Binding((LinearLayoutCompat) rootView,
          linearLayoutCompat15, linearLayoutCompat16, linearLayoutCompat17, textView17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
