/*
 * Binds the promotions list screen: a ConstraintLayout with a network banner, a paged list
 * component and a toolbar. inflate builds the layout and hands it to bind, which checks the three
 * children in order and returns an instance only if all exist. Otherwise bind throws a
 * NullPointerException naming the first missing id. The top view is reachable both by getRoot and
 * by the root field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.PageRecyclerViewComponent;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentPromotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkStateBanner networkStateBanner;

  /**
   * Custom paged list; the view with this id must be of this class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PageRecyclerViewComponent promotionList;

  @NonNull
  public final DefaultToolbar promotionsAppbar;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkStateBanner networkStateBanner,
      @NonNull PageRecyclerViewComponent promotionList,
      @NonNull DefaultToolbar promotionsAppbar, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.networkStateBanner = networkStateBanner;
    this.promotionList = promotionList;
    this.promotionsAppbar = promotionsAppbar;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own top view because attachToRoot is false; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // Every break exits to the exception below; id then holds the missing view's id.
    missingId: {
      id = R.id.networkStateBanner;
      NetworkStateBanner networkStateBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkStateBanner == null) {
        break missingId;
      }

      id = R.id.promotionList;
      PageRecyclerViewComponent promotionList = ViewBindings.findChildViewById(rootView, id);
      if (promotionList == null) {
        break missingId;
      }

      id = R.id.promotionsAppbar;
      DefaultToolbar promotionsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (promotionsAppbar == null) {
        break missingId;
      }

      // Cast only after all three children are found, so a missing child is reported before a
      // wrong top type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentPromotionsBinding((ConstraintLayout) rootView, networkStateBanner,
          promotionList, promotionsAppbar, root);
    }
    // Example: if promotionList is missing, id equals R.id.promotionList and getResourceName
    // supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
