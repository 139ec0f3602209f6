/*
 * Binds the goods-list layout, whose ConstraintLayout root holds a RecyclerView and a title text
 * view. inflate creates that root from the layout resource and hands it to bind, and callers that
 * already have the root can call bind directly. bind finds both children by id and returns a
 * holder whose final fields keep those references.
 */
package ru.vellanix.streamshopping.stream.databinding;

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

import ru.vellanix.streamshopping.stream.R;

public final class SslibLayoutGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final AppCompatTextView title;

  private SslibLayoutGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SslibLayoutGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SslibLayoutGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // happens separately below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sslib_layout_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SslibLayoutGoodsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new SslibLayoutGoodsListBinding((ConstraintLayout) rootView, goodsList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
