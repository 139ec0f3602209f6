/*
 * Binds the review accordance-size chooser layout: a title, an apply button, and a radio group
 * holding three radio buttons. inflate builds the tree and hands its root to bind. bind finds each
 * child by id in order and throws on the first one absent. The root view is also exposed through
 * the root field, so a returned binding has all seven references set.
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

public final class FragmentChooseReviewAccordanceSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final AppCompatRadioButton radioBtnAccordanceBig;

  @NonNull
  public final AppCompatRadioButton radioBtnAccordanceMatch;

  @NonNull
  public final AppCompatRadioButton radioBtnAccordanceSmall;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking it up.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentChooseReviewAccordanceSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull AppCompatRadioButton radioBtnAccordanceBig,
      @NonNull AppCompatRadioButton radioBtnAccordanceMatch,
      @NonNull AppCompatRadioButton radioBtnAccordanceSmall, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.radioBtnAccordanceBig = radioBtnAccordanceBig;
    this.radioBtnAccordanceMatch = radioBtnAccordanceMatch;
    this.radioBtnAccordanceSmall = radioBtnAccordanceSmall;
    this.radioGroup = radioGroup;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseReviewAccordanceSizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseReviewAccordanceSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but never attached by the inflater.
    // The check below attaches it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_review_accordance_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseReviewAccordanceSizeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, to name it in the exception.
    int id;
    // Checks run btnApply, the three radio buttons, radioGroup, and tvTitle. The first missing one
    // is reported, and no later view is looked up.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.radioBtnAccordanceBig;
      AppCompatRadioButton radioBtnAccordanceBig = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAccordanceBig == null) {
        break missingId;
      }

      id = R.id.radioBtnAccordanceMatch;
      AppCompatRadioButton radioBtnAccordanceMatch = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAccordanceMatch == null) {
        break missingId;
      }

      id = R.id.radioBtnAccordanceSmall;
      AppCompatRadioButton radioBtnAccordanceSmall = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAccordanceSmall == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // This cast happens before tvTitle is checked, so a root that is not a RelativeLayout throws
      // ClassCastException even when tvTitle is also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six looked-up views were found. rootView is passed twice, as
      // rootView and as the root field.
      return new FragmentChooseReviewAccordanceSizeBinding((RelativeLayout) rootView, btnApply,
          radioBtnAccordanceBig, radioBtnAccordanceMatch, radioBtnAccordanceSmall, radioGroup, root,
          tvTitle);
    }
    // The message ends with the full resource name, for example id/radioGroup when the radio group
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
