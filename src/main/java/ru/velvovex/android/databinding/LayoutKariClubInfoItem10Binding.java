/*
 * Inflates or binds the layout_kari_club_info_item_10 layout and returns one object referencing
 * its LinearLayoutCompat root and five required children. These are a net.cachapa
 * ExpandableLayout, a text view, two image views and an inner LinearLayoutCompat. Both inflate
 * overloads end in bind, which checks the children in declaration order, then either calls the
 * private constructor or throws for the first id it cannot find. Each binding holds only the views
 * of the tree it was bound to and shares nothing with other bindings.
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

public final class LayoutKariClubInfoItem10Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutKariClubInfoContent10;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentMinus10;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentPlus10;

  @NonNull
  public final LinearLayoutCompat layoutCKariClubInfoTitle10;

  private LayoutKariClubInfoItem10Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutKariClubInfoContent10,
      @NonNull AppCompatTextView headerTitle,
      @NonNull AppCompatImageView iconKariClubInfoContentMinus10,
      @NonNull AppCompatImageView iconKariClubInfoContentPlus10,
      @NonNull LinearLayoutCompat layoutCKariClubInfoTitle10) {
    this.rootView = rootView;
    this.expandableLayoutKariClubInfoContent10 = expandableLayoutKariClubInfoContent10;
    this.headerTitle = headerTitle;
    this.iconKariClubInfoContentMinus10 = iconKariClubInfoContentMinus10;
    this.iconKariClubInfoContentPlus10 = iconKariClubInfoContentPlus10;
    this.layoutCKariClubInfoTitle10 = layoutCKariClubInfoTitle10;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKariClubInfoItem10Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKariClubInfoItem10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if given, only supplies layout params. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_kari_club_info_item_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKariClubInfoItem10Binding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block and skips the constructor; id then still holds the
    // lookup that failed.
    missingId: {
      id = R.id.expandableLayoutKariClubInfoContent10;
      ExpandableLayout expandableLayoutKariClubInfoContent10 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutKariClubInfoContent10 == null) {
        break missingId;
      }

      // The id looked up is header_title while the field is headerTitle, so a missing header shows
      // as the header_title entry in the exception message.
      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentMinus10;
      AppCompatImageView iconKariClubInfoContentMinus10 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentMinus10 == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentPlus10;
      AppCompatImageView iconKariClubInfoContentPlus10 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentPlus10 == null) {
        break missingId;
      }

      id = R.id.layoutCKariClubInfoTitle10;
      LinearLayoutCompat layoutCKariClubInfoTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCKariClubInfoTitle10 == null) {
        break missingId;
      }

      // The cast limits bind to trees whose root is a LinearLayoutCompat; any other root throws
      // ClassCastException here.
      return new LayoutKariClubInfoItem10Binding((LinearLayoutCompat) rootView,
          expandableLayoutKariClubInfoContent10, headerTitle, iconKariClubInfoContentMinus10,
          iconKariClubInfoContentPlus10, layoutCKariClubInfoTitle10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
