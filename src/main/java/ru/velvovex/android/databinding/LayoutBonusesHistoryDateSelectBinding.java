/*
 * Holds typed references to the views of the layout_bonuses_history_date_select layout, so callers
 * skip repeated id lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds seven child views by id, casts the root to LinearLayout and passes everything to the
 * private constructor. Every field is final and set once, so an instance always describes the one
 * tree it was built from.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutBonusesHistoryDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final AppCompatTextView beginDate;

  @NonNull
  public final LinearLayoutCompat beginLayout;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final LinearLayoutCompat endLayout;

  @NonNull
  public final AppCompatTextView resetPeriod;

  /**
   * Private, so instances come only from bind, which has already thrown if any child was absent.
   */
  private LayoutBonusesHistoryDateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton apply, @NonNull AppCompatTextView beginDate,
      @NonNull LinearLayoutCompat beginLayout, @NonNull DatePicker datePicker,
      @NonNull AppCompatTextView endDate, @NonNull LinearLayoutCompat endLayout,
      @NonNull AppCompatTextView resetPeriod) {
    this.rootView = rootView;
    this.apply = apply;
    this.beginDate = beginDate;
    this.beginLayout = beginLayout;
    this.datePicker = datePicker;
    this.endDate = endDate;
    this.endLayout = endLayout;
    this.resetPeriod = resetPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusesHistoryDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusesHistoryDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and handled below, so a parent still supplies
    // layout params while this method decides on attachment. Passing true with a null parent
    // reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bonuses_history_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusesHistoryDateSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves id holding the first view not found.
    // When several are missing, the lookup order decides which one the error names.
    missingId: {
      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.beginDate;
      AppCompatTextView beginDate = ViewBindings.findChildViewById(rootView, id);
      if (beginDate == null) {
        break missingId;
      }

      id = R.id.beginLayout;
      LinearLayoutCompat beginLayout = ViewBindings.findChildViewById(rootView, id);
      if (beginLayout == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.endDate;
      AppCompatTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endLayout;
      LinearLayoutCompat endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.resetPeriod;
      AppCompatTextView resetPeriod = ViewBindings.findChildViewById(rootView, id);
      if (resetPeriod == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new LayoutBonusesHistoryDateSelectBinding((LinearLayout) rootView, apply, beginDate,
          beginLayout, datePicker, endDate, endLayout, resetPeriod);
    }
    // Reached only by a break. It turns the numeric id into a resource name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
