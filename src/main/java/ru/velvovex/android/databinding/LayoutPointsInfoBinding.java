/*
 * Gives typed access to the points info layout: an icon, a catalog button and three text views,
 * all found by id beneath a `ConstraintLayout` root. `inflate` hands the inflated root to `bind`,
 * which checks each child in order and throws a `NullPointerException` naming the first absent
 * one. `layoutPointsInfo` is the root itself, so it and `getRoot()` return a single object.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutPointsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView kariPointsIcon;

  @NonNull
  public final MaterialButton kariPointsOpenCatalog;

  @NonNull
  public final ConstraintLayout layoutPointsInfo;

  @NonNull
  public final AppCompatTextView tvPointsChargeHistory;

  @NonNull
  public final AppCompatTextView tvPointsChargeRate;

  @NonNull
  public final AppCompatTextView tvPointsCount;

  private LayoutPointsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView kariPointsIcon, @NonNull MaterialButton kariPointsOpenCatalog,
      @NonNull ConstraintLayout layoutPointsInfo, @NonNull AppCompatTextView tvPointsChargeHistory,
      @NonNull AppCompatTextView tvPointsChargeRate, @NonNull AppCompatTextView tvPointsCount) {
    this.rootView = rootView;
    this.kariPointsIcon = kariPointsIcon;
    this.kariPointsOpenCatalog = kariPointsOpenCatalog;
    this.layoutPointsInfo = layoutPointsInfo;
    this.tvPointsChargeHistory = tvPointsChargeHistory;
    this.tvPointsChargeRate = tvPointsChargeRate;
    this.tvPointsCount = tvPointsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; with attach true the inflater
    // would return `parent` and `bind` would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_points_info, parent, false);
    if (attachToParent) {
      // A null `parent` combined with `attachToParent` true fails here with a
      // `NullPointerException` from the call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first missing view; `id` then holds that view's id for the message built
    // after the block.
    missingId: {
      id = R.id.kariPointsIcon;
      AppCompatImageView kariPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (kariPointsIcon == null) {
        break missingId;
      }

      id = R.id.kariPointsOpenCatalog;
      // A view with this id that is not a `MaterialButton` makes this assignment throw
      // `ClassCastException`.
      MaterialButton kariPointsOpenCatalog = ViewBindings.findChildViewById(rootView, id);
      if (kariPointsOpenCatalog == null) {
        break missingId;
      }

      // Taken by casting the root, without changing `id`. A break on any later lookup therefore
      // still reports the id of the lookup that failed, since only the search steps update `id`.
      ConstraintLayout layoutPointsInfo = (ConstraintLayout) rootView;

      id = R.id.tvPointsChargeHistory;
      AppCompatTextView tvPointsChargeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsChargeHistory == null) {
        break missingId;
      }

      id = R.id.tvPointsChargeRate;
      AppCompatTextView tvPointsChargeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsChargeRate == null) {
        break missingId;
      }

      id = R.id.tvPointsCount;
      AppCompatTextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCount == null) {
        break missingId;
      }

      return new LayoutPointsInfoBinding((ConstraintLayout) rootView, kariPointsIcon,
          kariPointsOpenCatalog, layoutPointsInfo, tvPointsChargeHistory, tvPointsChargeRate,
          tvPointsCount);
    }
    // Runs only after a break, for example yielding a name ending in `id/tvPointsChargeRate` when
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
