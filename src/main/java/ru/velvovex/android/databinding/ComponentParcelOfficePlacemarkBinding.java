/*
 * Binds the parcel office placemark layout, whose FrameLayout root holds one required image view;
 * the inflate overloads build the view tree, and bind checks for the image and wraps it together
 * with the root.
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

public final class ComponentParcelOfficePlacemarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView parcelImage;

  private ComponentParcelOfficePlacemarkBinding(@NonNull FrameLayout rootView,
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
  public static ComponentParcelOfficePlacemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentParcelOfficePlacemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; when attachToParent is true the explicit addView does the
    // attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.component_parcel_office_placemark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentParcelOfficePlacemarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is searched for among the root's children; if it is absent, the break leaves id
      // set so the message below names it.
      id = R.id.parcelImage;
      AppCompatImageView parcelImage = ViewBindings.findChildViewById(rootView, id);
      if (parcelImage == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a FrameLayout.
      return new ComponentParcelOfficePlacemarkBinding((FrameLayout) rootView, parcelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
