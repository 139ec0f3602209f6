/*
 * Binds the main prize banner layout: a CardView root holding two image views, a nested
 * ConstraintLayout, a RealtimeBlurView, a plain View and two text views. inflate builds
 * R.layout.layout_promotion_main_prize and hands the root to bind. bind finds all seven children
 * by id in field order, stopping at the first missing one, whose resource name goes into a
 * NullPointerException. Every public field therefore refers to a view found inside the root.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;

import ru.velvovex.android.R;

/**
 * The seven view fields and the private root are final and set only by the private constructor,
 * which bind calls after every lookup succeeds.
 */
public final class LayoutPromotionMainPrizeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivMainPrizePreview;

  @NonNull
  public final AppCompatImageView mainPrizeBannerArrow;

  @NonNull
  public final ConstraintLayout mainPrizeBannerContent;

  @NonNull
  public final RealtimeBlurView mainPrizeBlurLayout;

  /**
   * Declared as a plain View, so any view class under this id binds without a cast failure.
   */
  @NonNull
  public final View mainPrizeBlurTopBorder;

  @NonNull
  public final AppCompatTextView tvMainPrizeShortInfo;

  @NonNull
  public final AppCompatTextView tvMainPrizeTitle;

  /**
   * The argument order must match the call in bind, since several parameters share a type.
   * Swapping the two image views or the two text views would still compile.
   */
  private LayoutPromotionMainPrizeBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivMainPrizePreview,
      @NonNull AppCompatImageView mainPrizeBannerArrow,
      @NonNull ConstraintLayout mainPrizeBannerContent,
      @NonNull RealtimeBlurView mainPrizeBlurLayout, @NonNull View mainPrizeBlurTopBorder,
      @NonNull AppCompatTextView tvMainPrizeShortInfo,
      @NonNull AppCompatTextView tvMainPrizeTitle) {
    this.rootView = rootView;
    this.ivMainPrizePreview = ivMainPrizePreview;
    this.mainPrizeBannerArrow = mainPrizeBannerArrow;
    this.mainPrizeBannerContent = mainPrizeBannerContent;
    this.mainPrizeBlurLayout = mainPrizeBlurLayout;
    this.mainPrizeBlurTopBorder = mainPrizeBlurTopBorder;
    this.tvMainPrizeShortInfo = tvMainPrizeShortInfo;
    this.tvMainPrizeTitle = tvMainPrizeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionMainPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionMainPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToRoot is false so the inflated CardView
    // itself is returned and then added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_promotion_main_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionMainPrizeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Seven lookups run in field order, and only the first one missing is reported. If
    // mainPrizeBlurLayout and tvMainPrizeTitle are both absent, the message names
    // mainPrizeBlurLayout, and the last lookups never run.
    missingId: {
      id = R.id.ivMainPrizePreview;
      AppCompatImageView ivMainPrizePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPrizePreview == null) {
        break missingId;
      }

      id = R.id.mainPrizeBannerArrow;
      AppCompatImageView mainPrizeBannerArrow = ViewBindings.findChildViewById(rootView, id);
      if (mainPrizeBannerArrow == null) {
        break missingId;
      }

      id = R.id.mainPrizeBannerContent;
      // The lookup searches the whole subtree below the root, so this layout and the views inside
      // it are each found directly by id rather than through one another.
      ConstraintLayout mainPrizeBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (mainPrizeBannerContent == null) {
        break missingId;
      }

      id = R.id.mainPrizeBlurLayout;
      // Needs the RealtimeBlurView class from the com.github.mmin18 library on the classpath. A
      // view of another class under this id throws ClassCastException on assignment.
      RealtimeBlurView mainPrizeBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPrizeBlurLayout == null) {
        break missingId;
      }

      id = R.id.mainPrizeBlurTopBorder;
      View mainPrizeBlurTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (mainPrizeBlurTopBorder == null) {
        break missingId;
      }

      id = R.id.tvMainPrizeShortInfo;
      AppCompatTextView tvMainPrizeShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrizeShortInfo == null) {
        break missingId;
      }

      id = R.id.tvMainPrizeTitle;
      AppCompatTextView tvMainPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrizeTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new LayoutPromotionMainPrizeBinding((CardView) rootView, ivMainPrizePreview,
          mainPrizeBannerArrow, mainPrizeBannerContent, mainPrizeBlurLayout, mainPrizeBlurTopBorder,
          tvMainPrizeShortInfo, tvMainPrizeTitle);
    }
    // Reached only through a break, when id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
