/*
 * Wraps the component_store_placemark layout: a FrameLayout root holding a main point image, a
 * placemark icon and a placemark text. inflate builds the tree and optionally attaches it. bind
 * then resolves the three children by id, casts the root to FrameLayout and returns the binding,
 * or throws with the name of the first id not found.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * The returned ViewBinding's inflate method inflates
 * R.layout.component_store_placemark
 */
public final class ComponentStorePlacemarkBinding implements ViewBinding {
  /**
   * Cast from the root in bind, so the layout root must be a FrameLayout or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mainPoint;

  @NonNull
  public final ImageView storePlacemarkIcon;

  @NonNull
  public final TextView storePlacemarkText;

  /**
   * Private, so every instance comes from bind with all three views already resolved.
   */
  private ComponentStorePlacemarkBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mainPoint, @NonNull ImageView storePlacemarkIcon,
      @NonNull TextView storePlacemarkText) {
    this.rootView = rootView;
    this.mainPoint = mainPoint;
    this.storePlacemarkIcon = storePlacemarkIcon;
    this.storePlacemarkText = storePlacemarkText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStorePlacemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStorePlacemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root handed to bind, not parent.
    View root = inflater.inflate(R.layout.component_store_placemark, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStorePlacemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is mainPoint, then icon, then text; if the icon and the text are both absent, only
    // storePlacemarkIcon is reported.
    missingId: {
      id = R.id.mainPoint;
      ImageView mainPoint = ViewBindings.findChildViewById(rootView, id);
      if (mainPoint == null) {
        break missingId;
      }

      id = R.id.storePlacemarkIcon;
      ImageView storePlacemarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (storePlacemarkIcon == null) {
        break missingId;
      }

      id = R.id.storePlacemarkText;
      TextView storePlacemarkText = ViewBindings.findChildViewById(rootView, id);
      if (storePlacemarkText == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ComponentStorePlacemarkBinding((FrameLayout) rootView, mainPoint, storePlacemarkIcon,
          storePlacemarkText);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
