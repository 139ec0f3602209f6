/*
 * Binds a layout made of a ConstraintLayout root that holds a nested ConstraintLayout, an image
 * and a text view. inflate creates the views and hands them to bind. bind looks up the nested
 * layout, the image and the text view in that order and throws on the first absent one. The
 * banners field is not looked up: it is the root itself, the same object getRoot returns.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemKariClubBannersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout advertisementLayout;

  /**
   * Holds the root view, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout banners;

  @NonNull
  public final AppCompatImageView ivKariClubBanners;

  @NonNull
  public final TextView textView14;

  private ItemKariClubBannersBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout advertisementLayout, @NonNull ConstraintLayout banners,
      @NonNull AppCompatImageView ivKariClubBanners, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.advertisementLayout = advertisementLayout;
    this.banners = banners;
    this.ivKariClubBanners = ivKariClubBanners;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKariClubBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKariClubBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater returns the layout root for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kari_club_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKariClubBannersBinding bind(@NonNull View rootView) {
    int id;
    // advertisementLayout is checked first, so when it is missing the other lookups never run and
    // the message names it; when it exists, the root cast for banners comes next.
    missingId: {
      id = R.id.advertisementLayout;
      ConstraintLayout advertisementLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertisementLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException rather than breaking, so a root of the wrong type is
      // reported differently from a missing child.
      ConstraintLayout banners = (ConstraintLayout) rootView;

      id = R.id.ivKariClubBanners;
      AppCompatImageView ivKariClubBanners = ViewBindings.findChildViewById(rootView, id);
      if (ivKariClubBanners == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new ItemKariClubBannersBinding((ConstraintLayout) rootView, advertisementLayout,
          banners, ivKariClubBanners, textView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
