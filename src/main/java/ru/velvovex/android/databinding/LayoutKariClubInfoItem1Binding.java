/*
 * Binds the layout_kari_club_info_item_1 layout: the inflate overloads build the view tree and
 * pass it to bind, which gathers the LinearLayoutCompat root and six required children into final
 * fields. The children are a net.cachapa ExpandableLayout, two text views, two image views and an
 * inner LinearLayoutCompat. bind resolves them one by one and throws on the first id it cannot
 * find, so a constructed binding never holds a missing view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.velvovex.android.R;

public final class LayoutKariClubInfoItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutKariClubInfoContent1;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentMinus1;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentPlus1;

  /**
   * Declared as a plain TextView, unlike headerTitle, so only TextView members are available
   * without a cast.
   */
  @NonNull
  public final TextView kariClubText1;

  @NonNull
  public final LinearLayoutCompat layoutCKariClubInfoTitle1;

  private LayoutKariClubInfoItem1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutKariClubInfoContent1,
      @NonNull AppCompatTextView headerTitle,
      @NonNull AppCompatImageView iconKariClubInfoContentMinus1,
      @NonNull AppCompatImageView iconKariClubInfoContentPlus1, @NonNull TextView kariClubText1,
      @NonNull LinearLayoutCompat layoutCKariClubInfoTitle1) {
    this.rootView = rootView;
    this.expandableLayoutKariClubInfoContent1 = expandableLayoutKariClubInfoContent1;
    this.headerTitle = headerTitle;
    this.iconKariClubInfoContentMinus1 = iconKariClubInfoContentMinus1;
    this.iconKariClubInfoContentPlus1 = iconKariClubInfoContentPlus1;
    this.kariClubText1 = kariClubText1;
    this.layoutCKariClubInfoTitle1 = layoutCKariClubInfoTitle1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKariClubInfoItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so the root's layout_ attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKariClubInfoItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. Attaching is done by addView
    // below, which throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_kari_club_info_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKariClubInfoItem1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, and a null result breaks out here. If the first four
    // children exist but kariClubText1 does not, the message names kariClubText1 and
    // layoutCKariClubInfoTitle1 is never looked up.
    missingId: {
      id = R.id.expandableLayoutKariClubInfoContent1;
      ExpandableLayout expandableLayoutKariClubInfoContent1 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutKariClubInfoContent1 == null) {
        break missingId;
      }

      // The id is header_title, not headerTitle, so a missing header is reported under that entry
      // name.
      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentMinus1;
      AppCompatImageView iconKariClubInfoContentMinus1 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentMinus1 == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentPlus1;
      AppCompatImageView iconKariClubInfoContentPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentPlus1 == null) {
        break missingId;
      }

      id = R.id.kariClubText1;
      TextView kariClubText1 = ViewBindings.findChildViewById(rootView, id);
      if (kariClubText1 == null) {
        break missingId;
      }

      id = R.id.layoutCKariClubInfoTitle1;
      LinearLayoutCompat layoutCKariClubInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCKariClubInfoTitle1 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException after
      // all six lookups succeed.
      return new LayoutKariClubInfoItem1Binding((LinearLayoutCompat) rootView,
          expandableLayoutKariClubInfoContent1, headerTitle, iconKariClubInfoContentMinus1,
          iconKariClubInfoContentPlus1, kariClubText1, layoutCKariClubInfoTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
