/*
 * Binds the adapter_radiobutton_filter_menu layout: an image, a count text, a title text, and the
 * LinearLayoutCompat root itself. inflate creates the tree and calls bind. bind checks radioMenu,
 * rbMenuCount and title in that order, and throws with the name of the first one that is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterRadiobuttonFilterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView radioMenu;

  @NonNull
  public final AppCompatTextView rbMenuCount;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView title;

  private AdapterRadiobuttonFilterMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView radioMenu, @NonNull AppCompatTextView rbMenuCount,
      @NonNull LinearLayoutCompat root, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.radioMenu = radioMenu;
    this.rbMenuCount = rbMenuCount;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRadiobuttonFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRadiobuttonFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.adapter_radiobutton_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRadiobuttonFilterMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.radioMenu;
      AppCompatImageView radioMenu = ViewBindings.findChildViewById(rootView, id);
      if (radioMenu == null) {
        break missingId;
      }

      id = R.id.rbMenuCount;
      AppCompatTextView rbMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (rbMenuCount == null) {
        break missingId;
      }

      // No lookup is done here because root is the layout's top view, so it can never be reported
      // missing. The cast throws a ClassCastException if that view is not a LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterRadiobuttonFilterMenuBinding((LinearLayoutCompat) rootView, radioMenu,
          rbMenuCount, root, title);
    }
    // Checks run radioMenu, then rbMenuCount, then title. So a tree that lacks both rbMenuCount
    // and title reports only rbMenuCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
