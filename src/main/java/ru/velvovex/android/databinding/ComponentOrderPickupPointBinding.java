/*
 * Binds the component_order_pickup_point layout into an existing container, using that container
 * as the root returned by getRoot. inflate adds the layout's views to parent and then calls bind
 * on parent, which looks up the points hint, the RecyclerView and the points title. The
 * constructor runs only after all three are found; otherwise bind throws a NullPointerException
 * naming the first absent id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentOrderPickupPointBinding implements ViewBinding {
  /**
   * Holds the caller's container, not a view created here, so it has no narrower type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView orderPickupPointsHint;

  @NonNull
  public final RecyclerView orderPickupPointsRecycler;

  @NonNull
  public final AppCompatTextView orderPickupPointsTitle;

  private ComponentOrderPickupPointBinding(@NonNull View rootView,
      @NonNull AppCompatTextView orderPickupPointsHint,
      @NonNull RecyclerView orderPickupPointsRecycler,
      @NonNull AppCompatTextView orderPickupPointsTitle) {
    this.rootView = rootView;
    this.orderPickupPointsHint = orderPickupPointsHint;
    this.orderPickupPointsRecycler = orderPickupPointsRecycler;
    this.orderPickupPointsTitle = orderPickupPointsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOrderPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No overload inflates without a container, so a null one is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Non-null root with the two-argument call: the views are attached to parent right away.
    inflater.inflate(R.layout.component_order_pickup_point, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentOrderPickupPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.orderPickupPointsHint;
      AppCompatTextView orderPickupPointsHint = ViewBindings.findChildViewById(rootView, id);
      if (orderPickupPointsHint == null) {
        break missingId;
      }

      id = R.id.orderPickupPointsRecycler;
      // If this and the title are both missing, the message names this recycler id, since the
      // title lookup is never reached.
      RecyclerView orderPickupPointsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderPickupPointsRecycler == null) {
        break missingId;
      }

      id = R.id.orderPickupPointsTitle;
      AppCompatTextView orderPickupPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPickupPointsTitle == null) {
        break missingId;
      }

      return new ComponentOrderPickupPointBinding(rootView, orderPickupPointsHint,
          orderPickupPointsRecycler, orderPickupPointsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
