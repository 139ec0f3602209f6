/*
 * Gives typed access to the prize description layout: an arrow view, an expand text, an
 * `ExpandableLayout` and a description text, all under a `LinearLayout` root. `inflate` creates
 * the tree and hands the root to `bind`. `bind` finds each child by id in order and throws on the
 * first one missing. `layoutPrizeDescription` is the root itself, the same object `getRoot()`
 * returns.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.velvovex.android.R;

public final class LayoutPrizeDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View arrowView;

  @NonNull
  public final AppCompatTextView btnExpand;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout layoutPrizeDescription;

  @NonNull
  public final AppCompatTextView tvProductDes;

  private LayoutPrizeDescriptionBinding(@NonNull LinearLayout rootView, @NonNull View arrowView,
      @NonNull AppCompatTextView btnExpand, @NonNull ExpandableLayout expandableLayout,
      @NonNull LinearLayout layoutPrizeDescription, @NonNull AppCompatTextView tvProductDes) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.btnExpand = btnExpand;
    this.expandableLayout = expandableLayout;
    this.layoutPrizeDescription = layoutPrizeDescription;
    this.tvProductDes = tvProductDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrizeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrizeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not `parent`, is passed to `bind`; `parent` still
    // provides layout params.
    View root = inflater.inflate(R.layout.layout_prize_description, parent, false);
    if (attachToParent) {
      // A null `parent` with `attachToParent` true throws a `NullPointerException` here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrizeDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // `id` is set before every search, so leaving the block early keeps the id of the first absent
    // view for the message.
    missingId: {
      id = R.id.arrowView;
      // Bound as a plain `View`, so any view class under this id is accepted; only its absence
      // stops the binding.
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      AppCompatTextView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // Cast from the root between two lookups, leaving `id` untouched; a later break still names
      // `tvProductDes`, not the root.
      LinearLayout layoutPrizeDescription = (LinearLayout) rootView;

      id = R.id.tvProductDes;
      AppCompatTextView tvProductDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDes == null) {
        break missingId;
      }

      return new LayoutPrizeDescriptionBinding((LinearLayout) rootView, arrowView, btnExpand,
          expandableLayout, layoutPrizeDescription, tvProductDes);
    }
    // For example, an absent description text produces a message ending in `id/tvProductDes`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
