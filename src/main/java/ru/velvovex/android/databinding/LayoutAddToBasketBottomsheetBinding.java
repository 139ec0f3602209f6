/*
 * Holds direct references to the views of the add-to-basket bottom sheet, so callers skip repeated
 * findViewById lookups. Callers get an instance through inflate, which builds the tree from
 * R.layout.layout_add_to_basket_bottomsheet and hands its root to bind, or they call bind on a
 * tree already inflated from that layout. bind resolves six child ids in a fixed order and either
 * returns a binding with every field filled or throws, so no public field of a returned instance
 * is null.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.delivery_information.DeliveryInformationComponent;

public final class LayoutAddToBasketBottomsheetBinding implements ViewBinding {
  /**
   * This is what getRoot returns; the public root field below holds the same object, taken from
   * the same cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView addToBasketBottomsheetAnimation;

  @NonNull
  public final MaterialButton addToBasketButton;

  @NonNull
  public final RecyclerView addToBasketSizes;

  @NonNull
  public final AppCompatTextView addToBasketTitle;

  @NonNull
  public final DeliveryInformationComponent deliveryTypes;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is always the object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvChooseSize;

  /**
   * Private, so bind is the only place instances are built, and its null checks always run before
   * construction.
   */
  private LayoutAddToBasketBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView addToBasketBottomsheetAnimation,
      @NonNull MaterialButton addToBasketButton, @NonNull RecyclerView addToBasketSizes,
      @NonNull AppCompatTextView addToBasketTitle,
      @NonNull DeliveryInformationComponent deliveryTypes, @NonNull ConstraintLayout root,
      @NonNull TextView tvChooseSize) {
    this.rootView = rootView;
    this.addToBasketBottomsheetAnimation = addToBasketBottomsheetAnimation;
    this.addToBasketButton = addToBasketButton;
    this.addToBasketSizes = addToBasketSizes;
    this.addToBasketTitle = addToBasketTitle;
    this.deliveryTypes = deliveryTypes;
    this.root = root;
    this.tvChooseSize = tvChooseSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddToBasketBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params derived from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddToBasketBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, because
    // LayoutInflater returns the parent rather than the layout's own root when it attaches, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.layout_add_to_basket_bottomsheet, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so a caller
      // asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddToBasketBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the id of the view that was
    // not found. For example, a missing deliveryTypes stops the block before tvChooseSize is
    // searched, and the code after the block reports R.id.deliveryTypes.
    missingId: {
      id = R.id.addToBasketBottomsheetAnimation;
      LottieAnimationView addToBasketBottomsheetAnimation = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketBottomsheetAnimation == null) {
        break missingId;
      }

      id = R.id.addToBasketButton;
      MaterialButton addToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketButton == null) {
        break missingId;
      }

      id = R.id.addToBasketSizes;
      RecyclerView addToBasketSizes = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketSizes == null) {
        break missingId;
      }

      id = R.id.addToBasketTitle;
      AppCompatTextView addToBasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketTitle == null) {
        break missingId;
      }

      id = R.id.deliveryTypes;
      DeliveryInformationComponent deliveryTypes = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it involves no
      // id, so it can never take the break path.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvChooseSize;
      TextView tvChooseSize = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSize == null) {
        break missingId;
      }

      return new LayoutAddToBasketBottomsheetBinding((ConstraintLayout) rootView,
          addToBasketBottomsheetAnimation, addToBasketButton, addToBasketSizes, addToBasketTitle,
          deliveryTypes, root, tvChooseSize);
    }
    // The message carries the full resource name, e.g. "ru.velvovex.android:id/tvChooseSize".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a binding with a null field never escapes, which keeps the @NonNull
    // promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
