/*
 * Binds the item_store_schedule layout, a ConstraintLayout row with three TextView children found
 * by ID: storeScheduleDay, storeScheduleSizeHelper and storeScheduleTime. Callers use either
 * inflate overload, which inflates the layout, attaches it to parent only on request and passes it
 * to bind. bind returns a binding only when all three children are present.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemStoreScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storeScheduleDay;

  @NonNull
  public final TextView storeScheduleSizeHelper;

  @NonNull
  public final TextView storeScheduleTime;

  private ItemStoreScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeScheduleDay, @NonNull TextView storeScheduleSizeHelper,
      @NonNull TextView storeScheduleTime) {
    this.rootView = rootView;
    this.storeScheduleDay = storeScheduleDay;
    this.storeScheduleSizeHelper = storeScheduleSizeHelper;
    this.storeScheduleTime = storeScheduleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and the first null breaks out with id still naming that
    // view. Only the first missing ID is reported, even when several are absent. If
    // storeScheduleDay is missing, the later two are never searched.
    missingId: {
      id = R.id.storeScheduleDay;
      TextView storeScheduleDay = ViewBindings.findChildViewById(rootView, id);
      if (storeScheduleDay == null) {
        break missingId;
      }

      id = R.id.storeScheduleSizeHelper;
      TextView storeScheduleSizeHelper = ViewBindings.findChildViewById(rootView, id);
      if (storeScheduleSizeHelper == null) {
        break missingId;
      }

      id = R.id.storeScheduleTime;
      TextView storeScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (storeScheduleTime == null) {
        break missingId;
      }

      // All three views were found under the same root, and each is stored in its own final field.
      return new ItemStoreScheduleBinding((ConstraintLayout) rootView, storeScheduleDay,
          storeScheduleSizeHelper, storeScheduleTime);
    }
    // Builds the message from the resource name of the failed ID, in the package:id/name form. For
    // example, it ends in id/storeScheduleTime when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
