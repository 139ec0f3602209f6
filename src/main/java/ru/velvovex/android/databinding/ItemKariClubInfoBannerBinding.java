/*
 * Wraps a layout whose only bound view is its FrameLayout root; the binding keeps no child
 * references, so bind does no lookups. inflate creates the view, adds it to a parent only if
 * asked, and returns a holder around the root.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ItemKariClubInfoBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemKariClubInfoBannerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKariClubInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKariClubInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.item_kari_club_info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKariClubInfoBannerBinding bind(@NonNull View rootView) {
    // A null view is reported as a NullPointerException with the text rootView; a root that is not
    // a FrameLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemKariClubInfoBannerBinding((FrameLayout) rootView);
  }
}
