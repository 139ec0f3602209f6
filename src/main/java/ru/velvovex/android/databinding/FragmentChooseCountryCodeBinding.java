/*
 * Holds typed references to the views of the country code chooser layout: an apply button, a
 * title, and a radio group with three radio buttons. The inflate overloads build the view tree and
 * hand its root to bind. bind finds each child by id in a fixed order and throws if any is absent,
 * so a returned binding always has all six views.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentChooseCountryCodeBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it gets to RelativeLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final AppCompatRadioButton radioBtnBl;

  @NonNull
  public final AppCompatRadioButton radioBtnKz;

  @NonNull
  public final AppCompatRadioButton radioBtnRu;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentChooseCountryCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull AppCompatRadioButton radioBtnBl,
      @NonNull AppCompatRadioButton radioBtnKz, @NonNull AppCompatRadioButton radioBtnRu,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.radioBtnBl = radioBtnBl;
    this.radioBtnKz = radioBtnKz;
    this.radioBtnRu = radioBtnRu;
    this.radioGroup = radioGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from the parent's layout params. The
    // false flag keeps the root unattached until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_choose_country_code, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCountryCodeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, to name it in the exception.
    int id;
    // Lookups run btnApply, the three radio buttons, radioGroup, then tvTitle. Only the first
    // missing one is reported.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.radioBtnBl;
      AppCompatRadioButton radioBtnBl = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBl == null) {
        break missingId;
      }

      id = R.id.radioBtnKz;
      AppCompatRadioButton radioBtnKz = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnKz == null) {
        break missingId;
      }

      id = R.id.radioBtnRu;
      AppCompatRadioButton radioBtnRu = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnRu == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children were found. The root is cast here, after the lookups.
      return new FragmentChooseCountryCodeBinding((RelativeLayout) rootView, btnApply, radioBtnBl,
          radioBtnKz, radioBtnRu, radioGroup, tvTitle);
    }
    // The message carries the full resource name, for example one ending in id/tvTitle when the
    // title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
