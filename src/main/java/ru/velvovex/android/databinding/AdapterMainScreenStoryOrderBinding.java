/*
 * Gives typed access to the five children of the adapter_main_screen_story_order layout under a
 * MaterialCardView root: four AppCompatTextViews and one AppCompatImageView. Callers either
 * inflate a fresh layout through one of the inflate overloads or call bind on an existing view.
 * Both paths go through bind, so the same checks apply, and bind returns only after every lookup
 * succeeds.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velvovex.android.R;

public final class AdapterMainScreenStoryOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView orderReadyDate;

  @NonNull
  public final AppCompatImageView orderReadyIcon;

  @NonNull
  public final AppCompatTextView orderStatusDescription;

  @NonNull
  public final AppCompatTextView orderStatusNumber;

  @NonNull
  public final AppCompatTextView orderStatusTitle;

  private AdapterMainScreenStoryOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView orderReadyDate, @NonNull AppCompatImageView orderReadyIcon,
      @NonNull AppCompatTextView orderStatusDescription,
      @NonNull AppCompatTextView orderStatusNumber, @NonNull AppCompatTextView orderStatusTitle) {
    this.rootView = rootView;
    this.orderReadyDate = orderReadyDate;
    this.orderReadyIcon = orderReadyIcon;
    this.orderStatusDescription = orderStatusDescription;
    this.orderStatusNumber = orderStatusNumber;
    this.orderStatusTitle = orderStatusTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainScreenStoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainScreenStoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching; attachment, if asked for, happens on the
    // next lines, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.adapter_main_screen_story_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainScreenStoryOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after any break, it names the first child that
    // was not found; the order is orderReadyDate, orderReadyIcon, orderStatusDescription,
    // orderStatusNumber, orderStatusTitle. If the first two exist but orderStatusDescription does
    // not, the remaining two are never searched.
    missingId: {
      id = R.id.orderReadyDate;
      // findChildViewById is generic, so its result is cast to the declared type at assignment; a
      // child of another widget type fails with ClassCastException instead of the missing-view
      // error.
      AppCompatTextView orderReadyDate = ViewBindings.findChildViewById(rootView, id);
      if (orderReadyDate == null) {
        break missingId;
      }

      id = R.id.orderReadyIcon;
      AppCompatImageView orderReadyIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderReadyIcon == null) {
        break missingId;
      }

      id = R.id.orderStatusDescription;
      AppCompatTextView orderStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDescription == null) {
        break missingId;
      }

      id = R.id.orderStatusNumber;
      AppCompatTextView orderStatusNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusNumber == null) {
        break missingId;
      }

      id = R.id.orderStatusTitle;
      AppCompatTextView orderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTitle == null) {
        break missingId;
      }

      return new AdapterMainScreenStoryOrderBinding((MaterialCardView) rootView, orderReadyDate,
          orderReadyIcon, orderStatusDescription, orderStatusNumber, orderStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
