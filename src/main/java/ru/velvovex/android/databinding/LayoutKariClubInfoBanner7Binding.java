/*
 * Inflates or binds the layout_kari_club_info_banner7 layout, returning an object that holds its
 * LinearLayoutCompat root, one ConstraintLayout and two TextViews. The inflate overloads feed
 * bind, which finds each child by id and either builds the binding or throws for the first missing
 * id.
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

public final class LayoutKariClubInfoBanner7Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  private LayoutKariClubInfoBanner7Binding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutKariClubInfoBanner7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKariClubInfoBanner7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout params. Attaching is done
    // by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_kari_club_info_banner7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKariClubInfoBanner7Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that failed. With
    // constraintLayout2 present and textView17 absent, the message names textView17 even if
    // textView20 is also absent.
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

      // The cast requires the bound tree's root to be a LinearLayoutCompat; any other root throws
      // ClassCastException here.
      return new LayoutKariClubInfoBanner7Binding((LinearLayoutCompat) rootView, constraintLayout2,
          textView17, textView20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
