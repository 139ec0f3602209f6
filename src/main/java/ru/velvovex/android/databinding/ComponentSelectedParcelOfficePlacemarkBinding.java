/*
 * Wraps the component_selected_parcel_office_placemark layout, a FrameLayout root with one
 * required AppCompatImageView under id parcelImage. inflate builds the tree and can attach it to a
 * parent; both inflate overloads end in bind.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentSelectedParcelOfficePlacemarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView parcelImage;

  private ComponentSelectedParcelOfficePlacemarkBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView parcelImage) {
    this.rootView = rootView;
    this.parcelImage = parcelImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectedParcelOfficePlacemarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSelectedParcelOfficePlacemarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the separate addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_selected_parcel_office_placemark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSelectedParcelOfficePlacemarkBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still set to parcelImage, the only id checked.
    missingId: {
      id = R.id.parcelImage;
      AppCompatImageView parcelImage = ViewBindings.findChildViewById(rootView, id);
      if (parcelImage == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after parcelImage is found, so a root of the wrong type
      // surfaces as a ClassCastException.
      return new ComponentSelectedParcelOfficePlacemarkBinding((FrameLayout) rootView, parcelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
