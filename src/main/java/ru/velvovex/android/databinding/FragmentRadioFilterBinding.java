/*
 * Holds typed references to the views of the fragment_radio_filter layout: an apply button, a
 * radio button, a radio group and two text views under a RelativeLayout root. Both inflate
 * overloads end in bind. bind looks up every child by id and only then calls the private
 * constructor, so every instance has all five references set.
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

public final class FragmentRadioFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final AppCompatRadioButton radioBtnAllLeather;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentRadioFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull AppCompatRadioButton radioBtnAllLeather,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView tvClear,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.radioBtnAllLeather = radioBtnAllLeather;
    this.radioGroup = radioGroup;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // inflater returns the layout root. If attachToParent is true, parent must be non-null, or
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_radio_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order: btnApply, radioBtnAllLeather, radioGroup, tvClear,
   * tvTitle. If both radioGroup and tvTitle are absent, the lookup stops at radioGroup, so only
   * that view is named.
   */
  @NonNull
  public static FragmentRadioFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.radioBtnAllLeather;
      AppCompatRadioButton radioBtnAllLeather = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAllLeather == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvClear;
      AppCompatTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRadioFilterBinding((RelativeLayout) rootView, btnApply,
          radioBtnAllLeather, radioGroup, tvClear, tvTitle);
    }
    // Turns the numeric id back into its resource name, so the message says which view is absent
    // instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
