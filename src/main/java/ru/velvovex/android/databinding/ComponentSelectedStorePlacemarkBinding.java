/*
 * Binds the component_selected_store_placemark layout, a FrameLayout root with two ImageViews
 * (mainPoint and selectedStorePlacemarkIcon) and a storePlacemarkText TextView. inflate creates
 * the tree and optionally attaches it. bind resolves the three ids in order and throws on the
 * first missing one.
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

public final class ComponentSelectedStorePlacemarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mainPoint;

  @NonNull
  public final ImageView selectedStorePlacemarkIcon;

  @NonNull
  public final TextView storePlacemarkText;

  private ComponentSelectedStorePlacemarkBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mainPoint, @NonNull ImageView selectedStorePlacemarkIcon,
      @NonNull TextView storePlacemarkText) {
    this.rootView = rootView;
    this.mainPoint = mainPoint;
    this.selectedStorePlacemarkIcon = selectedStorePlacemarkIcon;
    this.storePlacemarkText = storePlacemarkText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectedStorePlacemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSelectedStorePlacemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, contributes layout params only; passing attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.component_selected_store_placemark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is mainPoint, selectedStorePlacemarkIcon, storePlacemarkText; if both images are
   * missing the message names mainPoint, because the first null breaks out immediately.
   */
  @NonNull
  public static ComponentSelectedStorePlacemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mainPoint;
      ImageView mainPoint = ViewBindings.findChildViewById(rootView, id);
      if (mainPoint == null) {
        break missingId;
      }

      id = R.id.selectedStorePlacemarkIcon;
      ImageView selectedStorePlacemarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedStorePlacemarkIcon == null) {
        break missingId;
      }

      id = R.id.storePlacemarkText;
      TextView storePlacemarkText = ViewBindings.findChildViewById(rootView, id);
      if (storePlacemarkText == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all three lookups succeed, so a root of another
      // type fails with a ClassCastException.
      return new ComponentSelectedStorePlacemarkBinding((FrameLayout) rootView, mainPoint,
          selectedStorePlacemarkIcon, storePlacemarkText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
