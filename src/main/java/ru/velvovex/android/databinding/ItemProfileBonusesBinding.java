/*
 * Binds the item_profile_bonuses layout, a LinearLayout root, to typed fields for its own views
 * and to nested bindings for four included layouts. inflate builds the tree and hands it to bind,
 * which walks the children by id in field order. For each include, bind finds the include's root
 * as a plain View and passes it to that layout's own bind method, then stores the returned binding
 * object. The three LayoutBonuses bindings are built together, and nothing here sets which one is
 * visible. Any missing id in this layout produces a NullPointerException naming the first absent
 * view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemProfileBonusesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding object, not a view; the included layout's children are
   * reached through it.
   */
  @NonNull
  public final LayoutBonusesErrBinding bonusCardErr;

  @NonNull
  public final LayoutBonusesInProgressBinding bonusCardInProgress;

  @NonNull
  public final LayoutBonusesLoadedBinding bonusCardInfo;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LayoutMyPurchaseBinding myPurchase;

  @NonNull
  public final AppCompatTextView tvMyCity;

  @NonNull
  public final AppCompatTextView tvMyCountry;

  private ItemProfileBonusesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBonusesErrBinding bonusCardErr,
      @NonNull LayoutBonusesInProgressBinding bonusCardInProgress,
      @NonNull LayoutBonusesLoadedBinding bonusCardInfo, @NonNull AppCompatImageView ivMap,
      @NonNull LinearLayout locationLayout, @NonNull LayoutMyPurchaseBinding myPurchase,
      @NonNull AppCompatTextView tvMyCity, @NonNull AppCompatTextView tvMyCountry) {
    this.rootView = rootView;
    this.bonusCardErr = bonusCardErr;
    this.bonusCardInProgress = bonusCardInProgress;
    this.bonusCardInfo = bonusCardInfo;
    this.ivMap = ivMap;
    this.locationLayout = locationLayout;
    this.myPurchase = myPurchase;
    this.tvMyCity = tvMyCity;
    this.tvMyCountry = tvMyCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBonusesBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.bonusCardErr;
      // The include is found as a plain View because only its root is needed here; its children
      // are resolved by LayoutBonusesErrBinding.bind, and any exception that call throws
      // propagates out of this method.
      View bonusCardErr = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardErr == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so an error raised inside this include
      // surfaces before any later missing id in this layout is checked.
      LayoutBonusesErrBinding binding_bonusCardErr = LayoutBonusesErrBinding.bind(bonusCardErr);

      id = R.id.bonusCardInProgress;
      View bonusCardInProgress = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardInProgress == null) {
        break missingId;
      }
      LayoutBonusesInProgressBinding binding_bonusCardInProgress = LayoutBonusesInProgressBinding.bind(bonusCardInProgress);

      id = R.id.bonusCardInfo;
      View bonusCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardInfo == null) {
        break missingId;
      }
      LayoutBonusesLoadedBinding binding_bonusCardInfo = LayoutBonusesLoadedBinding.bind(bonusCardInfo);

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.myPurchase;
      // Like the other includes, this root is wrapped by its own binding class before being
      // stored.
      View myPurchase = ViewBindings.findChildViewById(rootView, id);
      if (myPurchase == null) {
        break missingId;
      }
      LayoutMyPurchaseBinding binding_myPurchase = LayoutMyPurchaseBinding.bind(myPurchase);

      id = R.id.tvMyCity;
      AppCompatTextView tvMyCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCity == null) {
        break missingId;
      }

      id = R.id.tvMyCountry;
      AppCompatTextView tvMyCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCountry == null) {
        break missingId;
      }

      // The four include fields receive the nested binding objects built above, not the raw
      // include views found by id.
      return new ItemProfileBonusesBinding((LinearLayout) rootView, binding_bonusCardErr,
          binding_bonusCardInProgress, binding_bonusCardInfo, ivMap, locationLayout,
          binding_myPurchase, tvMyCity, tvMyCountry);
    }
    // id still holds the last id assigned before the break, which names the missing view in this
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
