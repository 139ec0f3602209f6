/*
 * Binds the status detail bottom sheet layout, rooted in a ConstraintLayout, to its title label,
 * its expiry date label and the RecyclerView of order statuses. inflate reads
 * R.layout.fragment_bottomsheet_status_detalization and passes the tree to bind. bind checks the
 * three children in that order and throws a NullPointerException naming the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentBottomsheetStatusDetalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailStatusTitle;

  @NonNull
  public final AppCompatTextView expireDateLabel;

  /**
   * Only the view reference is held here; the binding sets no adapter or layout manager, so the
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView orderStatusesList;

  private FragmentBottomsheetStatusDetalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailStatusTitle, @NonNull AppCompatTextView expireDateLabel,
      @NonNull RecyclerView orderStatusesList) {
    this.rootView = rootView;
    this.detailStatusTitle = detailStatusTitle;
    this.expireDateLabel = expireDateLabel;
    this.orderStatusesList = orderStatusesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetStatusDetalizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetStatusDetalizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params. Attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_status_detalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetStatusDetalizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailStatusTitle;
      AppCompatTextView detailStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailStatusTitle == null) {
        break missingId;
      }

      id = R.id.expireDateLabel;
      AppCompatTextView expireDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expireDateLabel == null) {
        break missingId;
      }

      id = R.id.orderStatusesList;
      RecyclerView orderStatusesList = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusesList == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root that is not a
      // ConstraintLayout passes the lookups and then throws ClassCastException.
      return new FragmentBottomsheetStatusDetalizationBinding((ConstraintLayout) rootView,
          detailStatusTitle, expireDateLabel, orderStatusesList);
    }
    // getResourceName turns the saved id into its resource name, such as one ending in
    // id/expireDateLabel when only that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
