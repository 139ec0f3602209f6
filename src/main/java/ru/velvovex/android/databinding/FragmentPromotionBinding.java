/*
 * Connects the fragment_promotion layout to typed fields: a toolbar, a network banner, a scroll
 * view, a prize RecyclerView, three text views, a frame and two included layouts that each get
 * their own binding. bind resolves the children in a fixed order, wraps each include as soon as it
 * is found, and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root view is exposed twice, as rootView
 * and as promotionRoot.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * Класс для генерации ViewBinding из layout файла разметки
 */
public final class FragmentPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPointsRoot;

  @NonNull
  public final AppCompatTextView noPrises;

  /**
   * An included layout, so this field is a nested binding whose own fields reach the include's
   * children.
   */
  @NonNull
  public final LayoutPromoUnauthorizedUserBinding pointInfoUnauthLayout;

  @NonNull
  public final LayoutPointsInfoBinding pointsInfoLayout;

  @NonNull
  public final NetworkStateBanner profileBanner;

  @NonNull
  public final AppCompatTextView promotionDescription;

  /**
   * Same object as the root; bind casts the root into this field rather than looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout promotionRoot;

  @NonNull
  public final DefaultToolbar promotionToolbar;

  @NonNull
  public final RecyclerView rvPrizes;

  @NonNull
  public final NestedScrollView svPromotion;

  @NonNull
  public final AppCompatTextView tvPrizesListTitle;

  private FragmentPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPointsRoot, @NonNull AppCompatTextView noPrises,
      @NonNull LayoutPromoUnauthorizedUserBinding pointInfoUnauthLayout,
      @NonNull LayoutPointsInfoBinding pointsInfoLayout,
      @NonNull NetworkStateBanner profileBanner,
      @NonNull AppCompatTextView promotionDescription,
      @NonNull ConstraintLayout promotionRoot,
      @NonNull DefaultToolbar promotionToolbar, @NonNull RecyclerView rvPrizes,
      @NonNull NestedScrollView svPromotion, @NonNull AppCompatTextView tvPrizesListTitle) {
    this.rootView = rootView;
    this.flPointsRoot = flPointsRoot;
    this.noPrises = noPrises;
    this.pointInfoUnauthLayout = pointInfoUnauthLayout;
    this.pointsInfoLayout = pointsInfoLayout;
    this.profileBanner = profileBanner;
    this.promotionDescription = promotionDescription;
    this.promotionRoot = promotionRoot;
    this.promotionToolbar = promotionToolbar;
    this.rvPrizes = rvPrizes;
    this.svPromotion = svPromotion;
    this.tvPrizesListTitle = tvPrizesListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    // Attached by hand because inflation above kept attachToParent false, which makes inflate
    // return the layout root instead of the parent; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the absent view; with
    // flPointsRoot present and noPrises absent, the message names noPrises.
    missingId: {
      id = R.id.flPointsRoot;
      FrameLayout flPointsRoot = ViewBindings.findChildViewById(rootView, id);
      if (flPointsRoot == null) {
        break missingId;
      }

      id = R.id.noPrises;
      AppCompatTextView noPrises = ViewBindings.findChildViewById(rootView, id);
      if (noPrises == null) {
        break missingId;
      }

      id = R.id.pointInfoUnauthLayout;
      View pointInfoUnauthLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoUnauthLayout == null) {
        break missingId;
      }
      // Wrapped right after its lookup and before pointsInfoLayout is searched, so an error inside
      // this include ends bind before the second include is checked.
      LayoutPromoUnauthorizedUserBinding binding_pointInfoUnauthLayout = LayoutPromoUnauthorizedUserBinding.bind(pointInfoUnauthLayout);

      id = R.id.pointsInfoLayout;
      View pointsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfoLayout == null) {
        break missingId;
      }
      LayoutPointsInfoBinding binding_pointsInfoLayout = LayoutPointsInfoBinding.bind(pointsInfoLayout);

      id = R.id.profileBanner;
      NetworkStateBanner profileBanner = ViewBindings.findChildViewById(rootView, id);
      if (profileBanner == null) {
        break missingId;
      }

      id = R.id.promotionDescription;
      AppCompatTextView promotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescription == null) {
        break missingId;
      }

      // The cast comes before the toolbar, list and scroll lookups, so a root of the wrong type
      // fails here with ClassCastException even if later views are missing.
      ConstraintLayout promotionRoot = (ConstraintLayout) rootView;

      id = R.id.promotionToolbar;
      DefaultToolbar promotionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolbar == null) {
        break missingId;
      }

      id = R.id.rvPrizes;
      RecyclerView rvPrizes = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizes == null) {
        break missingId;
      }

      id = R.id.svPromotion;
      NestedScrollView svPromotion = ViewBindings.findChildViewById(rootView, id);
      if (svPromotion == null) {
        break missingId;
      }

      id = R.id.tvPrizesListTitle;
      AppCompatTextView tvPrizesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizesListTitle == null) {
        break missingId;
      }

      // Reached only when all ten ID lookups succeeded; the root is passed both as rootView and as
      // promotionRoot.
      return new FragmentPromotionBinding((ConstraintLayout) rootView, flPointsRoot, noPrises,
          binding_pointInfoUnauthLayout, binding_pointsInfoLayout, profileBanner,
          promotionDescription, promotionRoot, promotionToolbar, rvPrizes, svPromotion,
          tvPrizesListTitle);
    }
    // getResourceName converts the stored numeric ID into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
