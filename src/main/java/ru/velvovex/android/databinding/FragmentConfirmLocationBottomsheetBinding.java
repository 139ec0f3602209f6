/*
 * Gives typed access to the fragment_confirm_location_bottomsheet layout, whose root is a
 * LinearLayoutCompat: confirm and deny controls, a city name, a description, a top label, an
 * automatic-city-check row with a status image, and an included loading screen. inflate creates
 * the tree and calls bind, which finds each child by id in order and throws a NullPointerException
 * naming the first id not found. The loading screen is found as a plain View and wrapped in its
 * own LoadingIndicatorAllScreenBinding, so its inner views are reached through loadingScreen
 * rather than through fields of this class.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentConfirmLocationBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatTextView btnDeny;

  @NonNull
  public final LinearLayoutCompat checkBoxToAutomaticCheckCity;

  @NonNull
  public final AppCompatTextView cityName;

  /**
   * A nested binding rather than a view; it is built by LoadingIndicatorAllScreenBinding.bind
   * while this class's bind runs.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  @NonNull
  public final AppCompatImageView statusToAutomaticCheckCity;

  @NonNull
  public final AppCompatTextView topLabel;

  @NonNull
  public final AppCompatTextView tvDescription;

  private FragmentConfirmLocationBottomsheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnConfirm, @NonNull AppCompatTextView btnDeny,
      @NonNull LinearLayoutCompat checkBoxToAutomaticCheckCity, @NonNull AppCompatTextView cityName,
      @NonNull LoadingIndicatorAllScreenBinding loadingScreen,
      @NonNull AppCompatImageView statusToAutomaticCheckCity, @NonNull AppCompatTextView topLabel,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDeny = btnDeny;
    this.checkBoxToAutomaticCheckCity = checkBoxToAutomaticCheckCity;
    this.cityName = cityName;
    this.loadingScreen = loadingScreen;
    this.statusToAutomaticCheckCity = statusToAutomaticCheckCity;
    this.topLabel = topLabel;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmLocationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmLocationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_location_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmLocationBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDeny;
      AppCompatTextView btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.checkBoxToAutomaticCheckCity;
      // findChildViewById returns a generic type, and the cast to LinearLayoutCompat happens at
      // this assignment, so a view of another class under this id fails here with
      // ClassCastException.
      LinearLayoutCompat checkBoxToAutomaticCheckCity = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxToAutomaticCheckCity == null) {
        break missingId;
      }

      id = R.id.cityName;
      AppCompatTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      // Looked up as a plain View and then handed to the nested binding's bind; anything that call
      // throws is not caught here, so it passes straight out of this method instead of producing
      // the missing-view message below.
      id = R.id.loadingScreen;
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      // Runs before the remaining three lookups, so the nested bind happens even if
      // statusToAutomaticCheckCity, topLabel or tvDescription turns out to be missing afterwards.
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.statusToAutomaticCheckCity;
      AppCompatImageView statusToAutomaticCheckCity = ViewBindings.findChildViewById(rootView, id);
      if (statusToAutomaticCheckCity == null) {
        break missingId;
      }

      id = R.id.topLabel;
      AppCompatTextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point; the root cast still requires a
      // LinearLayoutCompat.
      return new FragmentConfirmLocationBottomsheetBinding((LinearLayoutCompat) rootView, btnConfirm,
          btnDeny, checkBoxToAutomaticCheckCity, cityName, binding_loadingScreen,
          statusToAutomaticCheckCity, topLabel, tvDescription);
    }
    // Example: with cityName absent, id stays R.id.cityName, the loading screen is never bound,
    // and the message names cityName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
