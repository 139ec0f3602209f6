/*
 * Binds the formula screen layout, whose top view is a NestedScrollView with three text views
 * beneath it. inflate creates the layout and delegates to bind. bind finds each text view by id in
 * field order and then either returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentPromotionFormulaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to NestedScrollView only after all three
   * lookups succeed, so a wrong top type fails with ClassCastException at construction.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView tvFormula;

  @NonNull
  public final AppCompatTextView tvFormulaDetails;

  @NonNull
  public final AppCompatTextView tvFormulaDetailsTitle;

  private FragmentPromotionFormulaBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView tvFormula, @NonNull AppCompatTextView tvFormulaDetails,
      @NonNull AppCompatTextView tvFormulaDetailsTitle) {
    this.rootView = rootView;
    this.tvFormula = tvFormula;
    this.tvFormulaDetails = tvFormulaDetails;
    this.tvFormulaDetailsTitle = tvFormulaDetailsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own top view comes back for bind; attaching, when
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotion_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionFormulaBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are missing: tvFormula is checked
    // first, then tvFormulaDetails, then tvFormulaDetailsTitle.
    missingId: {
      id = R.id.tvFormula;
      AppCompatTextView tvFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvFormula == null) {
        break missingId;
      }

      id = R.id.tvFormulaDetails;
      AppCompatTextView tvFormulaDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaDetails == null) {
        break missingId;
      }

      id = R.id.tvFormulaDetailsTitle;
      AppCompatTextView tvFormulaDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaDetailsTitle == null) {
        break missingId;
      }

      return new FragmentPromotionFormulaBinding((NestedScrollView) rootView, tvFormula,
          tvFormulaDetails, tvFormulaDetailsTitle);
    }
    // Reached only through a break; id still holds the failed lookup's id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
