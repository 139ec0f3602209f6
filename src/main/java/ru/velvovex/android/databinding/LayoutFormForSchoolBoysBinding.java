/*
 * Wraps the view tree of the layout_form_for_school_boys layout, giving callers the root, nine
 * check boxes and two buttons as final fields. Instances are built only by bind, which inflate
 * reaches after creating the tree detached. Bind looks up each id in a fixed order and throws on
 * the first missing one, so no field of a finished instance is null. The root is reachable twice,
 * through getRoot and through boysSchoolLayout, because both hold the same object.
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

public final class LayoutFormForSchoolBoysBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayoutCompat type, so callers can use
   * linear-layout methods without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox boysReplacementShoes;

  /**
   * Refers to the same object as rootView, not to a separate child, so changes made through either
   * field affect the same view.
   */
  @NonNull
  public final LinearLayoutCompat boysSchoolLayout;

  @NonNull
  public final AppCompatCheckBox boysShirt;

  @NonNull
  public final AppCompatCheckBox boysShorts;

  @NonNull
  public final AppCompatCheckBox boysSocks;

  @NonNull
  public final AppCompatCheckBox boysSportsShoes;

  @NonNull
  public final AppCompatCheckBox boysTShirt;

  @NonNull
  public final AppCompatCheckBox boysTrackSuit;

  @NonNull
  public final AppCompatCheckBox boysTrousers;

  @NonNull
  public final AppCompatCheckBox boysVestJacket;

  @NonNull
  public final AppCompatButton toFindProductsForBoys;

  @NonNull
  public final AppCompatButton toFindProductsForBoysAll;

  private LayoutFormForSchoolBoysBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox boysReplacementShoes,
      @NonNull LinearLayoutCompat boysSchoolLayout, @NonNull AppCompatCheckBox boysShirt,
      @NonNull AppCompatCheckBox boysShorts, @NonNull AppCompatCheckBox boysSocks,
      @NonNull AppCompatCheckBox boysSportsShoes, @NonNull AppCompatCheckBox boysTShirt,
      @NonNull AppCompatCheckBox boysTrackSuit, @NonNull AppCompatCheckBox boysTrousers,
      @NonNull AppCompatCheckBox boysVestJacket, @NonNull AppCompatButton toFindProductsForBoys,
      @NonNull AppCompatButton toFindProductsForBoysAll) {
    this.rootView = rootView;
    this.boysReplacementShoes = boysReplacementShoes;
    this.boysSchoolLayout = boysSchoolLayout;
    this.boysShirt = boysShirt;
    this.boysShorts = boysShorts;
    this.boysSocks = boysSocks;
    this.boysSportsShoes = boysSportsShoes;
    this.boysTShirt = boysTShirt;
    this.boysTrackSuit = boysTrackSuit;
    this.boysTrousers = boysTrousers;
    this.boysVestJacket = boysVestJacket;
    this.toFindProductsForBoys = toFindProductsForBoys;
    this.toFindProductsForBoysAll = toFindProductsForBoysAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormForSchoolBoysBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormForSchoolBoysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused at inflation so the call returns the layout root rather than
    // the parent. Bind needs that root both to cast it and to search beneath it.
    View root = inflater.inflate(R.layout.layout_form_for_school_boys, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormForSchoolBoysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Lookups run in declaration order and stop at the first absence. If boysReplacementShoes and
    // boysShirt exist but boysShorts does not, id holds boysShorts' id when the break lands below
    // the block.
    missingId: {
      id = R.id.boysReplacementShoes;
      AppCompatCheckBox boysReplacementShoes = ViewBindings.findChildViewById(rootView, id);
      if (boysReplacementShoes == null) {
        break missingId;
      }

      // No id lookup is made for this field; the root view itself is taken. A wrong root type
      // therefore throws ClassCastException here, before the remaining checks, rather than a
      // missing-view error.
      LinearLayoutCompat boysSchoolLayout = (LinearLayoutCompat) rootView;

      id = R.id.boysShirt;
      AppCompatCheckBox boysShirt = ViewBindings.findChildViewById(rootView, id);
      if (boysShirt == null) {
        break missingId;
      }

      id = R.id.boysShorts;
      AppCompatCheckBox boysShorts = ViewBindings.findChildViewById(rootView, id);
      if (boysShorts == null) {
        break missingId;
      }

      id = R.id.boysSocks;
      AppCompatCheckBox boysSocks = ViewBindings.findChildViewById(rootView, id);
      if (boysSocks == null) {
        break missingId;
      }

      id = R.id.boysSportsShoes;
      AppCompatCheckBox boysSportsShoes = ViewBindings.findChildViewById(rootView, id);
      if (boysSportsShoes == null) {
        break missingId;
      }

      id = R.id.boysTShirt;
      AppCompatCheckBox boysTShirt = ViewBindings.findChildViewById(rootView, id);
      if (boysTShirt == null) {
        break missingId;
      }

      id = R.id.boysTrackSuit;
      AppCompatCheckBox boysTrackSuit = ViewBindings.findChildViewById(rootView, id);
      if (boysTrackSuit == null) {
        break missingId;
      }

      id = R.id.boysTrousers;
      AppCompatCheckBox boysTrousers = ViewBindings.findChildViewById(rootView, id);
      if (boysTrousers == null) {
        break missingId;
      }

      id = R.id.boysVestJacket;
      AppCompatCheckBox boysVestJacket = ViewBindings.findChildViewById(rootView, id);
      if (boysVestJacket == null) {
        break missingId;
      }

      id = R.id.toFindProductsForBoys;
      AppCompatButton toFindProductsForBoys = ViewBindings.findChildViewById(rootView, id);
      if (toFindProductsForBoys == null) {
        break missingId;
      }

      id = R.id.toFindProductsForBoysAll;
      AppCompatButton toFindProductsForBoysAll = ViewBindings.findChildViewById(rootView, id);
      if (toFindProductsForBoysAll == null) {
        break missingId;
      }

      return new LayoutFormForSchoolBoysBinding((LinearLayoutCompat) rootView,
          boysReplacementShoes, boysSchoolLayout, boysShirt, boysShorts, boysSocks,
          boysSportsShoes, boysTShirt, boysTrackSuit, boysTrousers, boysVestJacket,
          toFindProductsForBoys, toFindProductsForBoysAll);
    }
    // Reached only through a break. The resource name of the recorded id turns the failure into a
    // readable message about which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
