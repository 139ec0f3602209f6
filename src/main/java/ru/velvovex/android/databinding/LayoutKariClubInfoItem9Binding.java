/*
 * Binds the views of the layout_kari_club_info_item_9 layout to typed, final fields. inflate
 * creates the tree from the layout resource and delegates to bind, which resolves six required
 * children by id and builds the instance through the private constructor. If a child is missing,
 * bind throws instead of returning a partly filled binding, so callers can read every field
 * without null checks.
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

public final class LayoutKariClubInfoItem9Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is checked for null in bind before the constructor runs, which is what
   * makes the NonNull annotations hold.
   */
  @NonNull
  public final ExpandableLayout expandableLayoutKariClubInfoContent9;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentMinus9;

  @NonNull
  public final AppCompatImageView iconKariClubInfoContentPlus9;

  /**
   * Only this layout's binding has this text field; it is looked up like the others and is just as
   * required.
   */
  @NonNull
  public final AppCompatTextView kariClubText9;

  @NonNull
  public final LinearLayoutCompat layoutCKariClubInfoTitle9;

  private LayoutKariClubInfoItem9Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutKariClubInfoContent9,
      @NonNull AppCompatTextView headerTitle,
      @NonNull AppCompatImageView iconKariClubInfoContentMinus9,
      @NonNull AppCompatImageView iconKariClubInfoContentPlus9,
      @NonNull AppCompatTextView kariClubText9,
      @NonNull LinearLayoutCompat layoutCKariClubInfoTitle9) {
    this.rootView = rootView;
    this.expandableLayoutKariClubInfoContent9 = expandableLayoutKariClubInfoContent9;
    this.headerTitle = headerTitle;
    this.iconKariClubInfoContentMinus9 = iconKariClubInfoContentMinus9;
    this.iconKariClubInfoContentPlus9 = iconKariClubInfoContentPlus9;
    this.kariClubText9 = kariClubText9;
    this.layoutCKariClubInfoTitle9 = layoutCKariClubInfoTitle9;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The root is kept private and exposed only through getRoot, which the ViewBinding interface
    // requires.
    return rootView;
  }

  @NonNull
  public static LayoutKariClubInfoItem9Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKariClubInfoItem9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root as
    // the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_kari_club_info_item_9, parent, false);
    if (attachToParent) {
      // Runs only when requested; with a null parent this call would fail, so attachToParent set
      // to true must come with a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKariClubInfoItem9Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves id holding the failing view's id, so the code after the block
    // knows which view to name.
    missingId: {
      id = R.id.expandableLayoutKariClubInfoContent9;
      ExpandableLayout expandableLayoutKariClubInfoContent9 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutKariClubInfoContent9 == null) {
        break missingId;
      }

      // The same header_title id name is looked up here; since the search starts from this root,
      // it can only match a view inside this layout.
      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentMinus9;
      AppCompatImageView iconKariClubInfoContentMinus9 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentMinus9 == null) {
        break missingId;
      }

      id = R.id.iconKariClubInfoContentPlus9;
      AppCompatImageView iconKariClubInfoContentPlus9 = ViewBindings.findChildViewById(rootView, id);
      if (iconKariClubInfoContentPlus9 == null) {
        break missingId;
      }

      // Lookup order matches field order. If both kariClubText9 and the title container are
      // missing, only kariClubText9 is reported.
      id = R.id.kariClubText9;
      AppCompatTextView kariClubText9 = ViewBindings.findChildViewById(rootView, id);
      if (kariClubText9 == null) {
        break missingId;
      }

      id = R.id.layoutCKariClubInfoTitle9;
      LinearLayoutCompat layoutCKariClubInfoTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCKariClubInfoTitle9 == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null. The root is then cast to
      // LinearLayoutCompat, which must match the layout's top element.
      return new LayoutKariClubInfoItem9Binding((LinearLayoutCompat) rootView,
          expandableLayoutKariClubInfoContent9, headerTitle, iconKariClubInfoContentMinus9,
          iconKariClubInfoContentPlus9, kariClubText9, layoutCKariClubInfoTitle9);
    }
    // The message uses the resource name, for example package:id/kariClubText9, rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
