/*
 * Gives typed access to the two image views openOk and openVk of the layout_to_share_for_school
 * layout. inflate builds the tree and hands its root to bind. bind requires both children, throws
 * if either is missing, and keeps the root for getRoot().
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

public final class LayoutToShareForSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView openOk;

  @NonNull
  public final AppCompatImageView openVk;

  private LayoutToShareForSchoolBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView openOk, @NonNull AppCompatImageView openVk) {
    this.rootView = rootView;
    this.openOk = openOk;
    this.openVk = openVk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToShareForSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToShareForSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the layout's own root. Attaching,
    // if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_to_share_for_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToShareForSchoolBinding bind(@NonNull View rootView) {
    int id;
    // openOk is checked before openVk, so when both are absent the error names openOk.
    missingId: {
      id = R.id.openOk;
      AppCompatImageView openOk = ViewBindings.findChildViewById(rootView, id);
      if (openOk == null) {
        break missingId;
      }

      id = R.id.openVk;
      AppCompatImageView openVk = ViewBindings.findChildViewById(rootView, id);
      if (openVk == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat, and otherwise throws
      // ClassCastException.
      return new LayoutToShareForSchoolBinding((LinearLayoutCompat) rootView, openOk, openVk);
    }
    // id still holds the failed lookup's id, turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
