/*
 * Binds the single promotion page layout: a ConstraintLayout with a network state banner, a
 * toolbar, a logo component and three text views. inflate builds the layout and passes it to bind.
 * bind looks up the six children one by one and stops at the first missing one with a
 * NullPointerException naming it; otherwise it builds the instance with every field filled.
 * Callers then use the public fields directly instead of calling findViewById.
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

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.alternative_category.LogoComponent;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentPromotionPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; there is no separate root field here, so getRoot is the only access to
   * the top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkStateBanner networkStateBanner;

  @NonNull
  public final DefaultToolbar promotionAppbar;

  @NonNull
  public final AppCompatTextView promotionDescription;

  @NonNull
  public final AppCompatTextView promotionFromTo;

  @NonNull
  public final LogoComponent promotionLogo;

  @NonNull
  public final AppCompatTextView promotionTitle;

  private FragmentPromotionPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkStateBanner networkStateBanner, @NonNull DefaultToolbar promotionAppbar,
      @NonNull AppCompatTextView promotionDescription, @NonNull AppCompatTextView promotionFromTo,
      @NonNull LogoComponent promotionLogo, @NonNull AppCompatTextView promotionTitle) {
    this.rootView = rootView;
    this.networkStateBanner = networkStateBanner;
    this.promotionAppbar = promotionAppbar;
    this.promotionDescription = promotionDescription;
    this.promotionFromTo = promotionFromTo;
    this.promotionLogo = promotionLogo;
    this.promotionTitle = promotionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller adds the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for layout params while
    // still returning the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_promotion_page, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionPageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.networkStateBanner;
      NetworkStateBanner networkStateBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkStateBanner == null) {
        break missingId;
      }

      id = R.id.promotionAppbar;
      DefaultToolbar promotionAppbar = ViewBindings.findChildViewById(rootView, id);
      if (promotionAppbar == null) {
        break missingId;
      }

      id = R.id.promotionDescription;
      AppCompatTextView promotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescription == null) {
        break missingId;
      }

      id = R.id.promotionFromTo;
      AppCompatTextView promotionFromTo = ViewBindings.findChildViewById(rootView, id);
      if (promotionFromTo == null) {
        break missingId;
      }

      id = R.id.promotionLogo;
      // findChildViewById is typed by the assignment, so a view with this id of another class
      // throws ClassCastException here rather than giving null.
      LogoComponent promotionLogo = ViewBindings.findChildViewById(rootView, id);
      if (promotionLogo == null) {
        break missingId;
      }

      id = R.id.promotionTitle;
      AppCompatTextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      // The top-view cast happens only here, after all lookups, so a missing child is reported
      // before a wrong top type would be.
      return new FragmentPromotionPageBinding((ConstraintLayout) rootView, networkStateBanner,
          promotionAppbar, promotionDescription, promotionFromTo, promotionLogo, promotionTitle);
    }
    // Example: if promotionFromTo is absent, the first three lookups pass, id equals
    // R.id.promotionFromTo, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
