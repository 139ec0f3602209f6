/*
 * Binds the sslib_layout_goods layout: inflate creates the ConstraintLayout tree, optionally
 * attaches it, and passes the root to bind, which finds button, chevron, image, old_price, price
 * and title by id. The six children and root are exposed as final fields; the first one not found
 * makes bind throw NullPointerException with its resource name, so no partial binding is returned.
 */
package ru.vellanix.streamshopping.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.vellanix.streamshopping.stream.R;

public final class SslibLayoutGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind after each child lookup has passed its null check.
   */
  private SslibLayoutGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView chevron, @NonNull SimpleDraweeView image,
      @NonNull AppCompatTextView oldPrice, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.chevron = chevron;
    this.image = image;
    this.oldPrice = oldPrice;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SslibLayoutGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SslibLayoutGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding below keeps attachment under the flag's control while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.sslib_layout_goods, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SslibLayoutGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; for example, no
    // chevron means id is R.id.chevron and image onward are never searched.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.old_price;
      AppCompatTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new SslibLayoutGoodsBinding((ConstraintLayout) rootView, button, chevron, image,
          oldPrice, price, title);
    }
    // getResourceName turns the numeric id into the readable resource name used in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
