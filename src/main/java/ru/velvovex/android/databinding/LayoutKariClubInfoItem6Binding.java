/*
 * Binds the view tree of the layout_kari_club_info_item_6 resource to typed fields for its
 * required child views. Unlike the others, it also binds a text view, kariClubText6. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind looks up the six
 * children by id in a fixed order and throws at the first one that is absent, naming its resource.
 * Only full success reaches the private constructor, so each public field is non-null, and the
 * root must be a LinearLayoutCompat.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.velvovex.android.R;

public final class LayoutKariClubInfoItem6Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutKariClubInfoContent6;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentMinus6;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentPlus6;

  @NonNull
  public final AppCompatTextView kariClubText6;

  @NonNull
  public final LinearLayoutCompat layoutCKariClubInfoTitle6;

  /**
   * Called only from bind, after all six lookups, including kariClubText6, have returned views.
   */
  private LayoutKariClubInfoItem6Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutKariClubInfoContent6,
      @NonNull AppCompatTextView headerTitle,
      @NonNull AppCompatImageView iconKariClubInfoContentMinus6,
      @NonNull AppCompatImageView iconKariClubInfoContentPlus6,
      @NonNull AppCompatTextView kariClubText6,
      @NonNull LinearLayoutCompat layoutCKariClubInfoTitle6) {
    this.rootView = rootView;
    this.expandableLayoutKariClubInfoContent6 = expandableLayoutKariClubInfoContent6;
    this.headerTitle = headerTitle;
    this.iconKariClubInfoContentMinus6 = iconKariClubInfoContentMinus6;
    this.iconKariClubInfoContentPlus6 = iconKariClubInfoContentPlus6;
    this.kariClubText6 = kariClubText6;
    this.layoutCKariClubInfoTitle6 = layoutCKariClubInfoTitle6;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKariClubInfoItem6Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so whoever adds the
    // view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKariClubInfoItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, while parent still shapes
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_kari_club_info_item_6, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKariClubInfoItem6Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A null lookup breaks out with id holding that view's id. If kariClubText6 is absent, it is
    // named even when layoutCKariClubInfoTitle6 after it is also missing, but only if the four
    // lookups before it succeeded.
    missingId: {
      id = R.id.expandableLayoutKariClubInfoContent6;
      ExpandableLayout expandableLayoutKariClubInfoContent6 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutKariClubInfoContent6 == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentMinus6;
      AppCompatImageView iconKariClubInfoContentMinus6 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentMinus6 == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentPlus6;
      AppCompatImageView iconKariClubInfoContentPlus6 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentPlus6 == null) {
        break missingId;
      }

      id = R.id.kariClubText6;
      AppCompatTextView kariClubText6 = ViewBindings.findChildViewById(rootView, id);
      if (kariClubText6 == null) {
        break missingId;
      }

      id = R.id.layoutCKariClubInfoTitle6;
      LinearLayoutCompat layoutCKariClubInfoTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCKariClubInfoTitle6 == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException after all
      // six lookups pass.
      return new LayoutKariClubInfoItem6Binding((LinearLayoutCompat) rootView,
          expandableLayoutKariClubInfoContent6, headerTitle, iconKariClubInfoContentMinus6,
          iconKariClubInfoContentPlus6, kariClubText6, layoutCKariClubInfoTitle6);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
