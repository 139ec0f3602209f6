/*
 * Gives typed, non-null access to the views of the fragment_lottery layout. Callers can inflate
 * the layout through either inflate overload, both of which end in bind. They can also pass an
 * already inflated tree straight to bind. bind looks up each required child by id in a fixed order
 * and wraps each included sub-layout in its own binding object. It then builds the instance
 * through the private constructor. The first lookup that returns null stops the chain and raises a
 * NullPointerException naming that id. All public fields are final, so the same view and binding
 * objects stay reachable for as long as the binding is held.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentLotteryBinding implements ViewBinding {
  /**
   * This is the same object as the public root field, because bind casts the one rootView into
   * both. getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView ivMainPrizePreview;

  @NonNull
  public final ConstraintLayout layoutMainPrizeRoot;

  /**
   * This field holds a binding for an included sub-layout rather than a view. The same holds for
   * each other Layout...Binding field: each is built by passing the found child view to that
   * class's own bind method.
   */
  @NonNull
  public final LayoutLotteryAuthorizationBinding lotteryAuthorization;

  @NonNull
  public final LayoutLotteryResultsBinding lotteryDraftDetails;

  @NonNull
  public final LayoutLotteryFormulaInfoBinding lotteryFormulaInfo;

  @NonNull
  public final LayoutLotteryParticipationBinding lotteryParticipationConfirm;

  @NonNull
  public final LayoutMainPrizeWinnerInfoBinding mainPrizeWinnerInfo;

  @NonNull
  public final NestedScrollView nsvMainPrize;

  @NonNull
  public final LayoutPromotionInfoBinding promotionInfo;

  @NonNull
  public final DefaultToolbar promotionResultsToolbar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutPromotionNumbersBinding userLotteryNumbers;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every view argument for null.
   */
  private FragmentLotteryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView ivMainPrizePreview,
      @NonNull ConstraintLayout layoutMainPrizeRoot,
      @NonNull LayoutLotteryAuthorizationBinding lotteryAuthorization,
      @NonNull LayoutLotteryResultsBinding lotteryDraftDetails,
      @NonNull LayoutLotteryFormulaInfoBinding lotteryFormulaInfo,
      @NonNull LayoutLotteryParticipationBinding lotteryParticipationConfirm,
      @NonNull LayoutMainPrizeWinnerInfoBinding mainPrizeWinnerInfo,
      @NonNull NestedScrollView nsvMainPrize, @NonNull LayoutPromotionInfoBinding promotionInfo,
      @NonNull DefaultToolbar promotionResultsToolbar, @NonNull ConstraintLayout root,
      @NonNull LayoutPromotionNumbersBinding userLotteryNumbers) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivMainPrizePreview = ivMainPrizePreview;
    this.layoutMainPrizeRoot = layoutMainPrizeRoot;
    this.lotteryAuthorization = lotteryAuthorization;
    this.lotteryDraftDetails = lotteryDraftDetails;
    this.lotteryFormulaInfo = lotteryFormulaInfo;
    this.lotteryParticipationConfirm = lotteryParticipationConfirm;
    this.mainPrizeWinnerInfo = mainPrizeWinnerInfo;
    this.nsvMainPrize = nsvMainPrize;
    this.promotionInfo = promotionInfo;
    this.promotionResultsToolbar = promotionResultsToolbar;
    this.root = root;
    this.userLotteryNumbers = userLotteryNumbers;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. false stops the
    // inflater from attaching the view, which is done just below instead. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so that, when a lookup fails and the block is left, it
    // still holds the id that was not found.
    int id;
    // This labeled block serves as an early exit. Every break lands after the block, on the error
    // path, while reaching the return means all required views were found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivMainPrizePreview;
      AppCompatImageView ivMainPrizePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPrizePreview == null) {
        break missingId;
      }

      id = R.id.layoutMainPrizeRoot;
      ConstraintLayout layoutMainPrizeRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainPrizeRoot == null) {
        break missingId;
      }

      id = R.id.lotteryAuthorization;
      // The view is looked up as a plain View because the id belongs to an included layout. It is
      // then passed to the binding class of that layout.
      View lotteryAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (lotteryAuthorization == null) {
        break missingId;
      }
      LayoutLotteryAuthorizationBinding binding_lotteryAuthorization = LayoutLotteryAuthorizationBinding.bind(lotteryAuthorization);

      id = R.id.lotteryDraftDetails;
      View lotteryDraftDetails = ViewBindings.findChildViewById(rootView, id);
      if (lotteryDraftDetails == null) {
        break missingId;
      }
      LayoutLotteryResultsBinding binding_lotteryDraftDetails = LayoutLotteryResultsBinding.bind(lotteryDraftDetails);

      id = R.id.lotteryFormulaInfo;
      View lotteryFormulaInfo = ViewBindings.findChildViewById(rootView, id);
      if (lotteryFormulaInfo == null) {
        break missingId;
      }
      LayoutLotteryFormulaInfoBinding binding_lotteryFormulaInfo = LayoutLotteryFormulaInfoBinding.bind(lotteryFormulaInfo);

      id = R.id.lotteryParticipationConfirm;
      View lotteryParticipationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lotteryParticipationConfirm == null) {
        break missingId;
      }
      LayoutLotteryParticipationBinding binding_lotteryParticipationConfirm = LayoutLotteryParticipationBinding.bind(lotteryParticipationConfirm);

      id = R.id.mainPrizeWinnerInfo;
      View mainPrizeWinnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainPrizeWinnerInfo == null) {
        break missingId;
      }
      LayoutMainPrizeWinnerInfoBinding binding_mainPrizeWinnerInfo = LayoutMainPrizeWinnerInfoBinding.bind(mainPrizeWinnerInfo);

      id = R.id.nsvMainPrize;
      NestedScrollView nsvMainPrize = ViewBindings.findChildViewById(rootView, id);
      if (nsvMainPrize == null) {
        break missingId;
      }

      id = R.id.promotionInfo;
      View promotionInfo = ViewBindings.findChildViewById(rootView, id);
      if (promotionInfo == null) {
        break missingId;
      }
      LayoutPromotionInfoBinding binding_promotionInfo = LayoutPromotionInfoBinding.bind(promotionInfo);

      id = R.id.promotionResultsToolbar;
      DefaultToolbar promotionResultsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (promotionResultsToolbar == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root itself is taken
      // by a cast. The cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.userLotteryNumbers;
      View userLotteryNumbers = ViewBindings.findChildViewById(rootView, id);
      if (userLotteryNumbers == null) {
        break missingId;
      }
      LayoutPromotionNumbersBinding binding_userLotteryNumbers = LayoutPromotionNumbersBinding.bind(userLotteryNumbers);

      // The cast repeats the one above, so rootView and root end up as the same object.
      return new FragmentLotteryBinding((ConstraintLayout) rootView, barrier, ivMainPrizePreview,
          layoutMainPrizeRoot, binding_lotteryAuthorization, binding_lotteryDraftDetails,
          binding_lotteryFormulaInfo, binding_lotteryParticipationConfirm,
          binding_mainPrizeWinnerInfo, nsvMainPrize, binding_promotionInfo, promotionResultsToolbar,
          root, binding_userLotteryNumbers);
    }
    // For example, if the layout has no promotionInfo child, id is still R.id.promotionInfo here.
    // The message then ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
