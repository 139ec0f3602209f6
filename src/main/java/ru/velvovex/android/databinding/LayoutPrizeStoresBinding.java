/*
 * Binds layout_prize_stores to a holder of six typed child views under a ConstraintLayout root,
 * including an ExpandableLayout from the net.cachapa library. Either inflate overload inflates the
 * resource and passes the root to bind. bind looks the children up one by one and returns the
 * holder only when all six are found. The root has no separate public field here, so getRoot is
 * the only way to reach it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.velvovex.android.R;

public final class LayoutPrizeStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, and callers get no
   * subclass methods without their own cast.
   */
  @NonNull
  public final View prizeStoresArrow;

  @NonNull
  public final LinearLayout prizeStoresClickableArea;

  @NonNull
  public final ExpandableLayout prizeStoresExpandableLayout;

  @NonNull
  public final ImageView prizeStoresIcon;

  @NonNull
  public final TextView prizeStoresNumber;

  @NonNull
  public final AppCompatTextView prizeStoresTitle;

  private LayoutPrizeStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull View prizeStoresArrow, @NonNull LinearLayout prizeStoresClickableArea,
      @NonNull ExpandableLayout prizeStoresExpandableLayout, @NonNull ImageView prizeStoresIcon,
      @NonNull TextView prizeStoresNumber, @NonNull AppCompatTextView prizeStoresTitle) {
    this.rootView = rootView;
    this.prizeStoresArrow = prizeStoresArrow;
    this.prizeStoresClickableArea = prizeStoresClickableArea;
    this.prizeStoresExpandableLayout = prizeStoresExpandableLayout;
    this.prizeStoresIcon = prizeStoresIcon;
    this.prizeStoresNumber = prizeStoresNumber;
    this.prizeStoresTitle = prizeStoresTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrizeStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrizeStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prize_stores, parent, false);
    // Attaching happens after inflation rather than inside it, so the inflater always returns the
    // layout's own root; with true it would return the parent instead. parent must be non-null on
    // this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrizeStoresBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Six lookups run in declaration order, and when several ids are absent only the first is
    // reported. For example, with both prizeStoresArrow and prizeStoresTitle missing, the message
    // names prizeStoresArrow.
    missingId: {
      id = R.id.prizeStoresArrow;
      View prizeStoresArrow = ViewBindings.findChildViewById(rootView, id);
      if (prizeStoresArrow == null) {
        break missingId;
      }

      id = R.id.prizeStoresClickableArea;
      LinearLayout prizeStoresClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (prizeStoresClickableArea == null) {
        break missingId;
      }

      id = R.id.prizeStoresExpandableLayout;
      ExpandableLayout prizeStoresExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeStoresExpandableLayout == null) {
        break missingId;
      }

      id = R.id.prizeStoresIcon;
      ImageView prizeStoresIcon = ViewBindings.findChildViewById(rootView, id);
      if (prizeStoresIcon == null) {
        break missingId;
      }

      id = R.id.prizeStoresNumber;
      TextView prizeStoresNumber = ViewBindings.findChildViewById(rootView, id);
      if (prizeStoresNumber == null) {
        break missingId;
      }

      id = R.id.prizeStoresTitle;
      AppCompatTextView prizeStoresTitle = ViewBindings.findChildViewById(rootView, id);
      if (prizeStoresTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found, so a missing child is
      // reported before a root of the wrong class would be.
      return new LayoutPrizeStoresBinding((ConstraintLayout) rootView, prizeStoresArrow,
          prizeStoresClickableArea, prizeStoresExpandableLayout, prizeStoresIcon, prizeStoresNumber,
          prizeStoresTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
