/*
 * Wraps a layout with a ConstraintLayout root holding a ScrollingPagerIndicator and a ViewPager2.
 * inflate builds the tree and delegates to bind, which looks up both children in a fixed order and
 * stops with a NullPointerException naming the first id it cannot find. The class does not connect
 * the indicator to the pager; callers get both through the public fields.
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
import androidx.viewpager2.widget.ViewPager2;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.slideindicator.ScrollingPagerIndicator;

public final class KariClubInfoBlockSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator sliderIndicator;

  @NonNull
  public final ViewPager2 vpSlider;

  private KariClubInfoBlockSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator sliderIndicator, @NonNull ViewPager2 vpSlider) {
    this.rootView = rootView;
    this.sliderIndicator = sliderIndicator;
    this.vpSlider = vpSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KariClubInfoBlockSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KariClubInfoBlockSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below lets a non-null parent supply layout params either
    // way; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.kari_club_info_block_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KariClubInfoBlockSliderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // sliderIndicator is checked before vpSlider, so if both are absent the error names
    // R.id.sliderIndicator.
    missingId: {
      id = R.id.sliderIndicator;
      ScrollingPagerIndicator sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.vpSlider;
      ViewPager2 vpSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpSlider == null) {
        break missingId;
      }

      return new KariClubInfoBlockSliderBinding((ConstraintLayout) rootView, sliderIndicator,
          vpSlider);
    }
    // id still holds the value set just before the failed lookup, so the resource name reported is
    // that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
