/*
 * Binds the price filter layout: minimum and maximum price fields, a range seek bar, apply and
 * clear controls, a divider, a title, and an included loading indicator. The inflate overloads
 * create the tree and give its root to bind. bind looks up every child by id in a fixed order and
 * throws, naming the first one absent. A returned binding therefore has every field set, and the
 * root is exposed both through getRoot and through the root field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jaygoo.widget.RangeSeekBar;

import ru.velvovex.android.R;

public final class FragmentChoosePriceFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final AppCompatEditText etPriceMax;

  @NonNull
  public final AppCompatEditText etPriceMin;

  /**
   * Binding of the included loading layout, made from the view under the loadingScreen id.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  @NonNull
  public final RangeSeekBar priceSeekBar;

  /**
   * This is not a looked-up child: bind stores the root view itself here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvDivider;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentChoosePriceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull AppCompatEditText etPriceMax,
      @NonNull AppCompatEditText etPriceMin, @NonNull LoadingIndicatorAllScreenBinding loadingScreen,
      @NonNull RangeSeekBar priceSeekBar, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvClear, @NonNull AppCompatTextView tvDivider,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etPriceMax = etPriceMax;
    this.etPriceMin = etPriceMin;
    this.loadingScreen = loadingScreen;
    this.priceSeekBar = priceSeekBar;
    this.root = root;
    this.tvClear = tvClear;
    this.tvDivider = tvDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens below with
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_choose_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePriceFilterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, to name it in the exception.
    int id;
    // Checks run in the order btnApply, etPriceMax, etPriceMin, loadingScreen, priceSeekBar,
    // tvClear, tvDivider, tvTitle. A break skips every later lookup.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.etPriceMax;
      AppCompatEditText etPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (etPriceMax == null) {
        break missingId;
      }

      id = R.id.etPriceMin;
      AppCompatEditText etPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (etPriceMin == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      // The included view is wrapped before priceSeekBar is checked, so
      // LoadingIndicatorAllScreenBinding.bind runs even if a later view turns out to be missing.
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.priceSeekBar;
      RangeSeekBar priceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (priceSeekBar == null) {
        break missingId;
      }

      // This cast runs mid-sequence, before the last three lookups. It throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvClear;
      AppCompatTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      AppCompatTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight looked-up views exist here. rootView fills both the private rootView and the
      // public root field.
      return new FragmentChoosePriceFilterBinding((ConstraintLayout) rootView, btnApply, etPriceMax,
          etPriceMin, binding_loadingScreen, priceSeekBar, root, tvClear, tvDivider, tvTitle);
    }
    // The resource name makes the error readable, for example a message ending in id/etPriceMin
    // when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
