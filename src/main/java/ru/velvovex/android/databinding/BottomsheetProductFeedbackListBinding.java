/*
 * Binds the bottomsheet_product_feedback_list layout into typed final fields: a text view, a pager
 * with its ScrollingPagerIndicator, two LinearLayoutCompat containers and a RateStars view, all
 * under a ConstraintLayout root. inflate creates the root and passes it to bind, which looks up
 * the six children in a fixed order. When all six are found, bind builds the instance through the
 * private constructor. The first id that is missing ends bind with a NullPointerException naming
 * that id, so callers never get a partly filled instance.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.slideindicator.ScrollingPagerIndicator;
import ru.velvovex.android.presentation.components.rate.RateStars;

public final class BottomsheetProductFeedbackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the layout must use that class, or a subclass, for this id or
   * the lookup result will not match the field type.
   */
  @NonNull
  public final AppCompatTextView iDontWantToLeave;

  @NonNull
  public final ScrollingPagerIndicator indicatorProducts;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat10;

  /**
   * A LinearLayoutCompat container, not a progress widget; code showing or hiding it works with a
   * plain view group.
   */
  @NonNull
  public final LinearLayoutCompat progress;

  @NonNull
  public final RateStars toRateProduct;

  @NonNull
  public final ViewPager2 viewSlider;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after every lookup
   * succeeded.
   */
  private BottomsheetProductFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView iDontWantToLeave,
      @NonNull ScrollingPagerIndicator indicatorProducts,
      @NonNull LinearLayoutCompat linearLayoutCompat10, @NonNull LinearLayoutCompat progress,
      @NonNull RateStars toRateProduct, @NonNull ViewPager2 viewSlider) {
    this.rootView = rootView;
    this.iDontWantToLeave = iDontWantToLeave;
    this.indicatorProducts = indicatorProducts;
    this.linearLayoutCompat10 = linearLayoutCompat10;
    this.progress = progress;
    this.toRateProduct = toRateProduct;
    this.viewSlider = viewSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetProductFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the returned root, for example
    // inside a bottom sheet container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetProductFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns the layout's root and not the parent;
    // attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.bottomsheet_product_feedback_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetProductFeedbackListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block with id still set, so only the first
    // missing child among the six is reported.
    missingId: {
      // Lookup order sets which id is reported: with iDontWantToLeave and viewSlider both missing,
      // the message names iDontWantToLeave.
      id = R.id.iDontWantToLeave;
      AppCompatTextView iDontWantToLeave = ViewBindings.findChildViewById(rootView, id);
      if (iDontWantToLeave == null) {
        break missingId;
      }

      id = R.id.indicatorProducts;
      ScrollingPagerIndicator indicatorProducts = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProducts == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat10;
      LinearLayoutCompat linearLayoutCompat10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat10 == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayoutCompat progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toRateProduct;
      RateStars toRateProduct = ViewBindings.findChildViewById(rootView, id);
      if (toRateProduct == null) {
        break missingId;
      }

      id = R.id.viewSlider;
      ViewPager2 viewSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewSlider == null) {
        break missingId;
      }

      // Unlike some sibling bindings, the root is not exposed as a public field here and is
      // reached only through getRoot; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new BottomsheetProductFeedbackListBinding((ConstraintLayout) rootView, iDontWantToLeave,
          indicatorProducts, linearLayoutCompat10, progress, toRateProduct, viewSlider);
    }
    // getResourceName converts the failing int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
