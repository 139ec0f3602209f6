/*
 * Binds the item_automatic_recognizing_location layout, whose LinearLayoutCompat root is also
 * exposed as checkBoxToAutomaticCheckCity. Bind looks up one child image view by ID. Inflate loads
 * the layout and then binds it. An absent image view ends binding with a NullPointerException
 * naming its ID.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemAutomaticRecognizingLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayoutCompat checkBoxToAutomaticCheckCity;

  @NonNull
  public final AppCompatImageView statusToAutomaticCheckCity;

  private ItemAutomaticRecognizingLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat checkBoxToAutomaticCheckCity,
      @NonNull AppCompatImageView statusToAutomaticCheckCity) {
    this.rootView = rootView;
    this.checkBoxToAutomaticCheckCity = checkBoxToAutomaticCheckCity;
    this.statusToAutomaticCheckCity = statusToAutomaticCheckCity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomaticRecognizingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomaticRecognizingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so the layout root is returned for binding. A true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_automatic_recognizing_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutomaticRecognizingLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root fills this field directly, so it has no null check or missing-ID path.
      LinearLayoutCompat checkBoxToAutomaticCheckCity = (LinearLayoutCompat) rootView;

      // This is the only lookup, so if the break is taken, id is always this image view's ID.
      id = R.id.statusToAutomaticCheckCity;
      AppCompatImageView statusToAutomaticCheckCity = ViewBindings.findChildViewById(rootView, id);
      if (statusToAutomaticCheckCity == null) {
        break missingId;
      }

      // The root is cast again for rootView, and both fields receive the same object.
      return new ItemAutomaticRecognizingLocationBinding((LinearLayoutCompat) rootView,
          checkBoxToAutomaticCheckCity, statusToAutomaticCheckCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
