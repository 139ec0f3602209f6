/*
 * Wraps the view tree of the layout_form_for_school_girl layout, handing callers the root, ten
 * check boxes and two buttons as final fields. The inflate methods only create the tree and pass
 * it to bind, which is the sole path to the private constructor. Bind confirms twelve child ids in
 * a fixed order and throws on the first one missing, so no field of a built instance is null.
 * girlSchoolLayout is the root itself rather than a child.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutFormForSchoolGirlBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete LinearLayoutCompat type instead of a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox girlBlouse;

  @NonNull
  public final AppCompatCheckBox girlLeggings;

  @NonNull
  public final AppCompatCheckBox girlReplacementShoes;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayoutCompat girlSchoolLayout;

  @NonNull
  public final AppCompatCheckBox girlSocks;

  @NonNull
  public final AppCompatCheckBox girlSportShoes;

  @NonNull
  public final AppCompatCheckBox girlSundress;

  @NonNull
  public final AppCompatCheckBox girlTShirt;

  @NonNull
  public final AppCompatCheckBox girlTights;

  @NonNull
  public final AppCompatCheckBox girlTrackSuit;

  @NonNull
  public final AppCompatCheckBox girlsSkirt;

  @NonNull
  public final AppCompatButton toFindProductsForGirls;

  @NonNull
  public final AppCompatButton toFindProductsForGirlsAll;

  private LayoutFormForSchoolGirlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox girlBlouse, @NonNull AppCompatCheckBox girlLeggings,
      @NonNull AppCompatCheckBox girlReplacementShoes,
      @NonNull LinearLayoutCompat girlSchoolLayout, @NonNull AppCompatCheckBox girlSocks,
      @NonNull AppCompatCheckBox girlSportShoes, @NonNull AppCompatCheckBox girlSundress,
      @NonNull AppCompatCheckBox girlTShirt, @NonNull AppCompatCheckBox girlTights,
      @NonNull AppCompatCheckBox girlTrackSuit, @NonNull AppCompatCheckBox girlsSkirt,
      @NonNull AppCompatButton toFindProductsForGirls,
      @NonNull AppCompatButton toFindProductsForGirlsAll) {
    this.rootView = rootView;
    this.girlBlouse = girlBlouse;
    this.girlLeggings = girlLeggings;
    this.girlReplacementShoes = girlReplacementShoes;
    this.girlSchoolLayout = girlSchoolLayout;
    this.girlSocks = girlSocks;
    this.girlSportShoes = girlSportShoes;
    this.girlSundress = girlSundress;
    this.girlTShirt = girlTShirt;
    this.girlTights = girlTights;
    this.girlTrackSuit = girlTrackSuit;
    this.girlsSkirt = girlsSkirt;
    this.toFindProductsForGirls = toFindProductsForGirls;
    this.toFindProductsForGirlsAll = toFindProductsForGirlsAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormForSchoolGirlBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container: the root is neither given a parent for its layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormForSchoolGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater so it returns this layout's root, not the parent. Bind
    // needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_form_for_school_girl, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormForSchoolGirlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the view that failed. If
    // all twelve lookups succeed, the method returns from inside the block and the code below
    // never runs.
    missingId: {
      id = R.id.girlBlouse;
      // The generic result is cast to the variable's type, so a view found under this id but of
      // another class throws ClassCastException rather than breaking out.
      AppCompatCheckBox girlBlouse = ViewBindings.findChildViewById(rootView, id);
      if (girlBlouse == null) {
        break missingId;
      }

      id = R.id.girlLeggings;
      AppCompatCheckBox girlLeggings = ViewBindings.findChildViewById(rootView, id);
      if (girlLeggings == null) {
        break missingId;
      }

      id = R.id.girlReplacementShoes;
      AppCompatCheckBox girlReplacementShoes = ViewBindings.findChildViewById(rootView, id);
      if (girlReplacementShoes == null) {
        break missingId;
      }

      // Taken by casting the root rather than by id, so the root's type is checked here, between
      // the third and fourth lookups. A root that is not a LinearLayoutCompat throws
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat girlSchoolLayout = (LinearLayoutCompat) rootView;

      id = R.id.girlSocks;
      AppCompatCheckBox girlSocks = ViewBindings.findChildViewById(rootView, id);
      if (girlSocks == null) {
        break missingId;
      }

      id = R.id.girlSportShoes;
      AppCompatCheckBox girlSportShoes = ViewBindings.findChildViewById(rootView, id);
      if (girlSportShoes == null) {
        break missingId;
      }

      id = R.id.girlSundress;
      AppCompatCheckBox girlSundress = ViewBindings.findChildViewById(rootView, id);
      if (girlSundress == null) {
        break missingId;
      }

      id = R.id.girlTShirt;
      AppCompatCheckBox girlTShirt = ViewBindings.findChildViewById(rootView, id);
      if (girlTShirt == null) {
        break missingId;
      }

      id = R.id.girlTights;
      AppCompatCheckBox girlTights = ViewBindings.findChildViewById(rootView, id);
      if (girlTights == null) {
        break missingId;
      }

      id = R.id.girlTrackSuit;
      AppCompatCheckBox girlTrackSuit = ViewBindings.findChildViewById(rootView, id);
      if (girlTrackSuit == null) {
        break missingId;
      }

      id = R.id.girlsSkirt;
      AppCompatCheckBox girlsSkirt = ViewBindings.findChildViewById(rootView, id);
      if (girlsSkirt == null) {
        break missingId;
      }

      id = R.id.toFindProductsForGirls;
      AppCompatButton toFindProductsForGirls = ViewBindings.findChildViewById(rootView, id);
      if (toFindProductsForGirls == null) {
        break missingId;
      }

      id = R.id.toFindProductsForGirlsAll;
      AppCompatButton toFindProductsForGirlsAll = ViewBindings.findChildViewById(rootView, id);
      if (toFindProductsForGirlsAll == null) {
        break missingId;
      }

      return new LayoutFormForSchoolGirlBinding((LinearLayoutCompat) rootView, girlBlouse,
          girlLeggings, girlReplacementShoes, girlSchoolLayout, girlSocks, girlSportShoes,
          girlSundress, girlTShirt, girlTights, girlTrackSuit, girlsSkirt, toFindProductsForGirls,
          toFindProductsForGirlsAll);
    }
    // Only a break reaches here. For a layout without girlTights, seven lookups succeed, the
    // eighth breaks out, and the message carries girlTights' resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
