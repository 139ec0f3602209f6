/*
 * Holds the views of the component_loyalty_current_offer layout so callers reach them through
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind, which finds the four text views by id and hands them to the private constructor. bind
 * can also be called directly on a tree built elsewhere. The constructor is reached only after
 * every lookup succeeds, so a returned instance never holds a null view.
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

public final class ComponentLoyaltyCurrentOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView presentsIsAvailable;

  @NonNull
  public final AppCompatTextView tvOfferName;

  @NonNull
  public final AppCompatTextView tvOfferPointsCount;

  @NonNull
  public final AppCompatTextView tvOfferTitle;

  private ComponentLoyaltyCurrentOfferBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView presentsIsAvailable, @NonNull AppCompatTextView tvOfferName,
      @NonNull AppCompatTextView tvOfferPointsCount, @NonNull AppCompatTextView tvOfferTitle) {
    this.rootView = rootView;
    this.presentsIsAvailable = presentsIsAvailable;
    this.tvOfferName = tvOfferName;
    this.tvOfferPointsCount = tvOfferPointsCount;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLoyaltyCurrentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLoyaltyCurrentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is done by
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.component_loyalty_current_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLoyaltyCurrentOfferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Trace: if presentsIsAvailable is found but tvOfferName is not, id holds R.id.tvOfferName at
    // the break, and the message ends with that id's full resource name.
    missingId: {
      id = R.id.presentsIsAvailable;
      AppCompatTextView presentsIsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (presentsIsAvailable == null) {
        break missingId;
      }

      id = R.id.tvOfferName;
      AppCompatTextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tvOfferPointsCount;
      AppCompatTextView tvOfferPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPointsCount == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      AppCompatTextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat.
      return new ComponentLoyaltyCurrentOfferBinding((LinearLayoutCompat) rootView,
          presentsIsAvailable, tvOfferName, tvOfferPointsCount, tvOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
