/*
 * Binds the item_profile_loyalty_offer layout: a ConstraintLayout holding a text placeholder, a
 * LoyaltyOfferComponent and a ShimmerFrameLayout. Both inflate overloads load the layout and then
 * delegate to bind. bind resolves the three children by id and throws NullPointerException naming
 * the first one it cannot find. The class sets no visibility or state on these views; it only
 * keeps the references for its callers.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.loyalty.LoyaltyOfferComponent;

public final class ItemProfileLoyaltyOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView profileBannerPlaceholder;

  @NonNull
  public final LoyaltyOfferComponent profileLoyaltyOffer;

  @NonNull
  public final ShimmerFrameLayout profileLoyaltyShimmerLayout;

  /**
   * The constructor is private; bind supplies views it has already null-checked.
   */
  private ItemProfileLoyaltyOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView profileBannerPlaceholder,
      @NonNull LoyaltyOfferComponent profileLoyaltyOffer,
      @NonNull ShimmerFrameLayout profileLoyaltyShimmerLayout) {
    this.rootView = rootView;
    this.profileBannerPlaceholder = profileBannerPlaceholder;
    this.profileLoyaltyOffer = profileLoyaltyOffer;
    this.profileLoyaltyShimmerLayout = profileLoyaltyShimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root has no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static ItemProfileLoyaltyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLoyaltyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the view is always returned unattached; the addView call
    // below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_loyalty_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLoyaltyOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in declaration order; if both profileLoyaltyOffer and the shimmer
    // layout are absent, only profileLoyaltyOffer is named in the exception.
    missingId: {
      id = R.id.profileBannerPlaceholder;
      AppCompatTextView profileBannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profileBannerPlaceholder == null) {
        break missingId;
      }

      id = R.id.profileLoyaltyOffer;
      // findChildViewById is generic, so the type LoyaltyOfferComponent comes from the variable; a
      // view with this id of another class fails with ClassCastException on assignment.
      LoyaltyOfferComponent profileLoyaltyOffer = ViewBindings.findChildViewById(rootView, id);
      if (profileLoyaltyOffer == null) {
        break missingId;
      }

      id = R.id.profileLoyaltyShimmerLayout;
      ShimmerFrameLayout profileLoyaltyShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLoyaltyShimmerLayout == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this cast throws.
      return new ItemProfileLoyaltyOfferBinding((ConstraintLayout) rootView,
          profileBannerPlaceholder, profileLoyaltyOffer, profileLoyaltyShimmerLayout);
    }
    // After a break, id still holds the last id assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
