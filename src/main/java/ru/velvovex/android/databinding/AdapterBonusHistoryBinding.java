/*
 * Binds the adapter_bonus_history layout, exposing four text views for an operation's date, name,
 * total and validity period under a LinearLayoutCompat root. bind looks them up by ID in that
 * order and stops at the first missing one, throwing a NullPointerException that names its
 * resource. Otherwise it passes all four to the private constructor.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterBonusHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView operationDate;

  @NonNull
  public final AppCompatTextView operationName;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatTextView validityPeriod;

  private AdapterBonusHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView operationDate, @NonNull AppCompatTextView operationName,
      @NonNull AppCompatTextView total, @NonNull AppCompatTextView validityPeriod) {
    this.rootView = rootView;
    this.operationDate = operationDate;
    this.operationName = operationName;
    this.total = total;
    this.validityPeriod = validityPeriod;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBonusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBonusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately so that bind
    // always receives the inflated layout root rather than the parent, which an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.adapter_bonus_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBonusHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each one, so a layout missing both
    // total and validityPeriod reports only total.
    missingId: {
      id = R.id.operationDate;
      AppCompatTextView operationDate = ViewBindings.findChildViewById(rootView, id);
      if (operationDate == null) {
        break missingId;
      }

      id = R.id.operationName;
      AppCompatTextView operationName = ViewBindings.findChildViewById(rootView, id);
      if (operationName == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.validityPeriod;
      AppCompatTextView validityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriod == null) {
        break missingId;
      }

      return new AdapterBonusHistoryBinding((LinearLayoutCompat) rootView, operationDate,
          operationName, total, validityPeriod);
    }
    // getResourceName turns the numeric ID back into its resource name, such as a
    // package-qualified id entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
