/*
 * Binds the views of the layout_kari_club_info_target_banner layout to typed fields. inflate
 * produces the tree from the layout resource and delegates to bind. bind finds four children by id
 * and reuses the root itself as the ConstraintLayout field, then builds the instance. A missing
 * child stops binding with a NullPointerException naming that child's resource id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;

public final class LayoutKariClubInfoTargetBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkStateBanner basketBanner;

  /**
   * This field refers to the same object as the private root, so it is never looked up and can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootDeliveryInfo;

  @NonNull
  public final RecyclerView rvKariClubTargetBanner;

  @NonNull
  public final ShimmerFrameLayout tableSizesSkeleton;

  /**
   * Typed as a plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View viewShadeBanner;

  private LayoutKariClubInfoTargetBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkStateBanner basketBanner, @NonNull ConstraintLayout rootDeliveryInfo,
      @NonNull RecyclerView rvKariClubTargetBanner,
      @NonNull ShimmerFrameLayout tableSizesSkeleton, @NonNull View viewShadeBanner) {
    this.rootView = rootView;
    this.basketBanner = basketBanner;
    this.rootDeliveryInfo = rootDeliveryInfo;
    this.rvKariClubTargetBanner = rvKariClubTargetBanner;
    this.tableSizesSkeleton = tableSizesSkeleton;
    this.viewShadeBanner = viewShadeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, which is the same object exposed as
    // rootDeliveryInfo.
    return rootView;
  }

  @NonNull
  public static LayoutKariClubInfoTargetBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKariClubInfoTargetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_kari_club_info_target_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKariClubInfoTargetBannerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.basketBanner;
      // NetworkStateBanner is a project view class; the lookup result must be that class or a
      // subclass, or the assignment fails.
      NetworkStateBanner basketBanner = ViewBindings.findChildViewById(rootView, id);
      if (basketBanner == null) {
        break missingId;
      }

      // The root itself is taken as this field, with no id lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the later lookups run.
      ConstraintLayout rootDeliveryInfo = (ConstraintLayout) rootView;

      // Lookups resume with id pointing at the next child, so a failure after the cast still
      // reports the correct view.
      id = R.id.rvKariClubTargetBanner;
      RecyclerView rvKariClubTargetBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvKariClubTargetBanner == null) {
        break missingId;
      }

      id = R.id.tableSizesSkeleton;
      ShimmerFrameLayout tableSizesSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tableSizesSkeleton == null) {
        break missingId;
      }

      id = R.id.viewShadeBanner;
      View viewShadeBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewShadeBanner == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the private root and once as
      // rootDeliveryInfo; both are the same instance.
      return new LayoutKariClubInfoTargetBannerBinding((ConstraintLayout) rootView, basketBanner,
          rootDeliveryInfo, rvKariClubTargetBanner, tableSizesSkeleton, viewShadeBanner);
    }
    // If, say, the shimmer view is missing, the name resolved here is the one for
    // tableSizesSkeleton, because id was last set to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
