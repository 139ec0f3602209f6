/*
 * Ties the bonus history screen's inflated layout to typed view references, so callers reach each
 * child without their own id lookups or casts. Either inflate overload reads
 * R.layout.fragment_bonus_history and passes the new tree to bind. bind looks up every required
 * child by id, wraps the card block in LayoutBonusesLoadedBinding, and hands everything to the
 * private constructor. A binding exists only once every lookup has succeeded, and the first absent
 * id stops bind with a NullPointerException naming that id. All fields are final, so one binding
 * describes one view tree for its whole life.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.sliding_toggle_switch.SlidingToggle3SwitchView;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentBonusHistoryBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores this same object in root as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aboutBonusProgram;

  @NonNull
  public final DefaultToolbar appbar;

  /**
   * Holds a nested binding over the card block rather than the block's own View, so its children
   * are reached through this object.
   */
  @NonNull
  public final LayoutBonusesLoadedBinding bonusCardInfo;

  @NonNull
  public final RecyclerView bonuses;

  @NonNull
  public final LinearLayout bonusesHistoryStatus;

  @NonNull
  public final LinearLayoutCompat downBlock;

  @NonNull
  public final LinearLayoutCompat moreVariantsNavigation;

  @NonNull
  public final NetworkStateBanner networkBanner;

  @NonNull
  public final AppCompatTextView periodBegin;

  @NonNull
  public final AppCompatTextView periodEnd;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same object as rootView: bind casts it from its argument instead of finding it by id, so it is
   * never a separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat searchPeriods;

  @NonNull
  public final AppCompatImageView selectSearchPeriod;

  @NonNull
  public final AppCompatTextView statusDescription;

  @NonNull
  public final ImageView statusErr;

  @NonNull
  public final AppCompatTextView statusTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayoutCompat upBlock;

  @NonNull
  public final SlidingToggle3SwitchView variantsSwitcher;

  /**
   * Private so that every instance passes through bind's checks; it only stores its arguments and
   * validates nothing itself.
   */
  private FragmentBonusHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aboutBonusProgram, @NonNull DefaultToolbar appbar,
      @NonNull LayoutBonusesLoadedBinding bonusCardInfo, @NonNull RecyclerView bonuses,
      @NonNull LinearLayout bonusesHistoryStatus, @NonNull LinearLayoutCompat downBlock,
      @NonNull LinearLayoutCompat moreVariantsNavigation,
      @NonNull NetworkStateBanner networkBanner, @NonNull AppCompatTextView periodBegin,
      @NonNull AppCompatTextView periodEnd, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout root, @NonNull LinearLayoutCompat searchPeriods,
      @NonNull AppCompatImageView selectSearchPeriod, @NonNull AppCompatTextView statusDescription,
      @NonNull ImageView statusErr, @NonNull AppCompatTextView statusTitle,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayoutCompat upBlock,
      @NonNull SlidingToggle3SwitchView variantsSwitcher) {
    this.rootView = rootView;
    this.aboutBonusProgram = aboutBonusProgram;
    this.appbar = appbar;
    this.bonusCardInfo = bonusCardInfo;
    this.bonuses = bonuses;
    this.bonusesHistoryStatus = bonusesHistoryStatus;
    this.downBlock = downBlock;
    this.moreVariantsNavigation = moreVariantsNavigation;
    this.networkBanner = networkBanner;
    this.periodBegin = periodBegin;
    this.periodEnd = periodEnd;
    this.progress = progress;
    this.root = root;
    this.searchPeriods = searchPeriods;
    this.selectSearchPeriod = selectSearchPeriod;
    this.statusDescription = statusDescription;
    this.statusErr = statusErr;
    this.statusTitle = statusTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upBlock = upBlock;
    this.variantsSwitcher = variantsSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentBonusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentBonusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent still supplies layout params of its own type, while
    // attaching is left to the explicit addView. As a result, bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bonus_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout. The root must be a ConstraintLayout or the
   * cast inside throws ClassCastException.
   */
  @NonNull
  public static FragmentBonusHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Any break leaves this labeled block and falls through to the throw. Lookups run in a fixed
    // order, so if both periodBegin and statusTitle are absent the message names periodBegin.
    missingId: {
      id = R.id.aboutBonusProgram;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException rather than null.
      AppCompatTextView aboutBonusProgram = ViewBindings.findChildViewById(rootView, id);
      if (aboutBonusProgram == null) {
        break missingId;
      }

      id = R.id.appbar;
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bonusCardInfo;
      // Looked up as a plain View because it stands for a whole block. The null check must come
      // first, since the nested bind below needs a real view.
      View bonusCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces ahead of
      // the checks on later ids such as bonuses.
      LayoutBonusesLoadedBinding bindingBonusCardInfo = LayoutBonusesLoadedBinding.bind(bonusCardInfo);

      id = R.id.bonuses;
      RecyclerView bonuses = ViewBindings.findChildViewById(rootView, id);
      if (bonuses == null) {
        break missingId;
      }

      id = R.id.bonusesHistoryStatus;
      LinearLayout bonusesHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (bonusesHistoryStatus == null) {
        break missingId;
      }

      id = R.id.downBlock;
      LinearLayoutCompat downBlock = ViewBindings.findChildViewById(rootView, id);
      if (downBlock == null) {
        break missingId;
      }

      id = R.id.moreVariantsNavigation;
      LinearLayoutCompat moreVariantsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (moreVariantsNavigation == null) {
        break missingId;
      }

      id = R.id.networkBanner;
      NetworkStateBanner networkBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkBanner == null) {
        break missingId;
      }

      id = R.id.periodBegin;
      AppCompatTextView periodBegin = ViewBindings.findChildViewById(rootView, id);
      if (periodBegin == null) {
        break missingId;
      }

      id = R.id.periodEnd;
      AppCompatTextView periodEnd = ViewBindings.findChildViewById(rootView, id);
      if (periodEnd == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast mid-sequence rather than looked up, so a root of the wrong type throws
      // ClassCastException only after the lookups above have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.searchPeriods;
      LinearLayoutCompat searchPeriods = ViewBindings.findChildViewById(rootView, id);
      if (searchPeriods == null) {
        break missingId;
      }

      id = R.id.selectSearchPeriod;
      AppCompatImageView selectSearchPeriod = ViewBindings.findChildViewById(rootView, id);
      if (selectSearchPeriod == null) {
        break missingId;
      }

      id = R.id.statusDescription;
      AppCompatTextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.statusErr;
      ImageView statusErr = ViewBindings.findChildViewById(rootView, id);
      if (statusErr == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      AppCompatTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.upBlock;
      LinearLayoutCompat upBlock = ViewBindings.findChildViewById(rootView, id);
      if (upBlock == null) {
        break missingId;
      }

      id = R.id.variantsSwitcher;
      SlidingToggle3SwitchView variantsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (variantsSwitcher == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; rootView and root receive the
      // same object.
      return new FragmentBonusHistoryBinding((ConstraintLayout) rootView, aboutBonusProgram,
          appbar, bindingBonusCardInfo, bonuses, bonusesHistoryStatus, downBlock,
          moreVariantsNavigation, networkBanner, periodBegin, periodEnd, progress, root,
          searchPeriods, selectSearchPeriod, statusDescription, statusErr, statusTitle,
          swipeRefreshLayout, upBlock, variantsSwitcher);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/periodBegin, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
