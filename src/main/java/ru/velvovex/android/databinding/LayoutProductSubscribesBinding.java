/*
 * Binds the product subscriptions layout to four text views, two labelled for price reduction and
 * two for receipt of goods, each in an enable and a disable form. inflate builds
 * R.layout.layout_product_subscribes, optionally adds it to a parent, then defers to bind. bind
 * resolves each id beneath the root before it constructs anything. Because of that, an instance
 * either has all four views or is never created.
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

/**
 * Instances come only from inflate or bind, since the constructor is private. Every field is final
 * and set once.
 */
public final class LayoutProductSubscribesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView priceReductionDisable;

  @NonNull
  public final AppCompatTextView priceReductionEnable;

  @NonNull
  public final AppCompatTextView receiptOfGoodsDisable;

  @NonNull
  public final AppCompatTextView receiptOfGoodsEnable;

  private LayoutProductSubscribesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView priceReductionDisable,
      @NonNull AppCompatTextView priceReductionEnable,
      @NonNull AppCompatTextView receiptOfGoodsDisable,
      @NonNull AppCompatTextView receiptOfGoodsEnable) {
    this.rootView = rootView;
    this.priceReductionDisable = priceReductionDisable;
    this.priceReductionEnable = priceReductionEnable;
    this.receiptOfGoodsDisable = receiptOfGoodsDisable;
    this.receiptOfGoodsEnable = receiptOfGoodsEnable;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductSubscribesBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way is detached, and its root has no parent layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductSubscribesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. That keeps the cast in bind valid. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.layout_product_subscribes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductSubscribesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The check order decides which id is reported. If only the two receiptOfGoods views are
    // missing, the loop stops at receiptOfGoodsDisable, and that is the name in the message.
    missingId: {
      id = R.id.priceReductionDisable;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Null here leaves the block with id still set.
      AppCompatTextView priceReductionDisable = ViewBindings.findChildViewById(rootView, id);
      if (priceReductionDisable == null) {
        break missingId;
      }

      id = R.id.priceReductionEnable;
      AppCompatTextView priceReductionEnable = ViewBindings.findChildViewById(rootView, id);
      if (priceReductionEnable == null) {
        break missingId;
      }

      id = R.id.receiptOfGoodsDisable;
      AppCompatTextView receiptOfGoodsDisable = ViewBindings.findChildViewById(rootView, id);
      if (receiptOfGoodsDisable == null) {
        break missingId;
      }

      id = R.id.receiptOfGoodsEnable;
      AppCompatTextView receiptOfGoodsEnable = ViewBindings.findChildViewById(rootView, id);
      if (receiptOfGoodsEnable == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new LayoutProductSubscribesBinding((LinearLayoutCompat) rootView, priceReductionDisable,
          priceReductionEnable, receiptOfGoodsDisable, receiptOfGoodsEnable);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
