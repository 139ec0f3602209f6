/*
 * Binds the view_color_list_info layout: a text view and a ColorListView under a
 * LinearLayoutCompat root. bind finds colorText and then colors by id, and builds the binding only
 * when both exist. Otherwise it throws with the name of the first id it could not find.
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
import ru.velvovex.android.presentation.components.color.ColorListView;

public final class ViewColorListInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView colorText;

  /**
   * Declared with the ColorListView type, so the view with id colors must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ColorListView colors;

  private ViewColorListInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView colorText, @NonNull ColorListView colors) {
    this.rootView = rootView;
    this.colorText = colorText;
    this.colors = colors;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; the parent only lends layout
    // params here.
    View root = inflater.inflate(R.layout.view_color_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorListInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.colorText;
      AppCompatTextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.colors;
      // A view with this id of another class throws ClassCastException on assignment instead of
      // the missing-id error.
      ColorListView colors = ViewBindings.findChildViewById(rootView, id);
      if (colors == null) {
        break missingId;
      }

      return new ViewColorListInfoBinding((LinearLayoutCompat) rootView, colorText, colors);
    }
    // Reached only by a break, with id at the failed lookup; when colorText is absent, colors is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
