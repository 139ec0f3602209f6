/*
 * Binds the view tree of the layout_kari_club_info_item_3 resource to typed fields for its
 * required child views. Both inflate overloads create the tree from that layout and hand its root
 * to bind. bind finds each child by id in a fixed order and throws at the first one that is
 * absent, naming its resource. The private constructor runs only after every lookup succeeds, so
 * each public field is non-null, and the root must be a LinearLayoutCompat.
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

public final class LayoutKariClubInfoItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutKariClubInfoContent3;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentMinus3;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentPlus3;

  @NonNull
  public final LinearLayoutCompat layoutCKariClubInfoTitle3;

  /**
   * Reached only from bind, after all five children have been found.
   */
  private LayoutKariClubInfoItem3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutKariClubInfoContent3,
      @NonNull AppCompatTextView headerTitle,
      @NonNull AppCompatImageView iconKariClubInfoContentMinus3,
      @NonNull AppCompatImageView iconKariClubInfoContentPlus3,
      @NonNull LinearLayoutCompat layoutCKariClubInfoTitle3) {
    this.rootView = rootView;
    this.expandableLayoutKariClubInfoContent3 = expandableLayoutKariClubInfoContent3;
    this.headerTitle = headerTitle;
    this.iconKariClubInfoContentMinus3 = iconKariClubInfoContentMinus3;
    this.iconKariClubInfoContentPlus3 = iconKariClubInfoContentPlus3;
    this.layoutCKariClubInfoTitle3 = layoutCKariClubInfoTitle3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKariClubInfoItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no LayoutParams for the root, so the caller
    // supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKariClubInfoItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so inflate returns the layout root itself rather than
    // parent, yet parent still decides the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_kari_club_info_item_3, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKariClubInfoItem3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Each null result leaves this block with id set to the view just tried. For example, a
    // missing iconKariClubInfoContentMinus3 is reported even if the two views after it are also
    // missing.
    missingId: {
      id = R.id.expandableLayoutKariClubInfoContent3;
      ExpandableLayout expandableLayoutKariClubInfoContent3 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutKariClubInfoContent3 == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentMinus3;
      AppCompatImageView iconKariClubInfoContentMinus3 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentMinus3 == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentPlus3;
      AppCompatImageView iconKariClubInfoContentPlus3 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentPlus3 == null) {
        break missingId;
      }

      id = R.id.layoutCKariClubInfoTitle3;
      LinearLayoutCompat layoutCKariClubInfoTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCKariClubInfoTitle3 == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a LinearLayoutCompat throws
      // ClassCastException after the lookups pass.
      return new LayoutKariClubInfoItem3Binding((LinearLayoutCompat) rootView,
          expandableLayoutKariClubInfoContent3, headerTitle, iconKariClubInfoContentMinus3,
          iconKariClubInfoContentPlus3, layoutCKariClubInfoTitle3);
    }
    // Runs only after a break; getResourceName expands the int id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
