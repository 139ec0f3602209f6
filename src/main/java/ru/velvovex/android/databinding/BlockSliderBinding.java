/*
 * Binds the block_slider layout: a ConstraintLayout root with a ViewPager2 and a
 * ScrollingPagerIndicator. The inflate overloads create the root and pass it to bind, which looks
 * up both children by id and either builds the instance or throws a NullPointerException naming
 * the first id not found.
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

public final class BlockSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up before vpSlider, so when both are absent the error names this id.
   */
  @NonNull
  public final ScrollingPagerIndicator sliderIndicator;

  @NonNull
  public final ViewPager2 vpSlider;

  private BlockSliderBinding(@NonNull ConstraintLayout rootView,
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
  public static BlockSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout parameters are not resolved against a container and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attaching is turned off so it returns the inflated root; attaching, if
    // asked for, is done by addView below.
    View root = inflater.inflate(R.layout.block_slider, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSliderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the missing child's id for the
    // code after it.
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new BlockSliderBinding((ConstraintLayout) rootView, sliderIndicator, vpSlider);
    }
    // The failing id is turned into its resource name so the message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
