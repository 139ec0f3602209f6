/*
 * Binds the adapter_filter_menu layout to typed references for its description text, name text and
 * root row. inflate builds the view tree and calls bind. bind looks up the two text views in order
 * and returns a binding only if both exist; otherwise it throws with the missing view's resource
 * name.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterFilterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView menuDescription;

  @NonNull
  public final TextView menuName;

  /**
   * The same object as rootView, obtained by casting in bind rather than by lookup.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private AdapterFilterMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView menuDescription, @NonNull TextView menuName,
      @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.menuDescription = menuDescription;
    this.menuName = menuName;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes layout params, since attach is false; addView below does
    // any attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuDescription;
      AppCompatTextView menuDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuDescription == null) {
        break missingId;
      }

      id = R.id.menuName;
      // Typed as a plain TextView, unlike menuDescription, so any TextView subclass in the layout
      // under this id satisfies it.
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed; if the root is not a LinearLayoutCompat it
      // throws ClassCastException.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new AdapterFilterMenuBinding((LinearLayoutCompat) rootView, menuDescription, menuName,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
