/*
 * Binds the layout_kari_club_info_banner6 layout, either by inflating that resource or by
 * accepting an already inflated tree. It collects the LinearLayoutCompat root and four required
 * children into final fields. Every binding is made through bind, which checks the children in
 * declaration order and throws on the first id absent from the tree.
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

public final class LayoutKariClubInfoBanner6Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like the other view fields, this is non-null once the binding is built, because bind throws
   * instead of constructing with a missing child.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat15;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat16;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat17;

  @NonNull
  public final TextView textView17;

  private LayoutKariClubInfoBanner6Binding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutKariClubInfoBanner6Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflater without a container to turn the root's layout_
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKariClubInfoBanner6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here. The parent, when given, only shapes layout params,
    // and addView below does the attaching, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kari_club_info_banner6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKariClubInfoBanner6Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and reaches the throw with id set
    // to the last lookup tried. For example, id is R.id.textView17 when only that view is missing.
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

      // Casts the passed root, so bind only accepts a tree whose root is a LinearLayoutCompat.
      return new LayoutKariClubInfoBanner6Binding((LinearLayoutCompat) rootView,
          linearLayoutCompat15, linearLayoutCompat16, linearLayoutCompat17, textView17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
