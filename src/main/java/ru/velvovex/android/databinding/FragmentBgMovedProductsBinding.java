/*
 * Binds a layout with a FrameLayout root holding an accept button, a RecyclerView for moved
 * products and two text views. inflate builds the tree from R.layout.fragment_bg_moved_products
 * and delegates to bind. bind checks the four children in the order btnAccept, rvMovedProducts,
 * tvSubTitle, tvTopTitle and returns a binding only when all four are present. The binding keeps
 * only final references, so it points to the same view objects for its whole life.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentBgMovedProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final RecyclerView rvMovedProducts;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  private FragmentBgMovedProductsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull RecyclerView rvMovedProducts,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTopTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.rvMovedProducts = rvMovedProducts;
    this.tvSubTitle = tvSubTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgMovedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgMovedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bg_moved_products, parent, false);
    // Attaching happens after inflation with attachToRoot false, so bind receives the inflated
    // root. parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgMovedProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result breaks out of this block with that id
    // kept. The exception below therefore names the first absent view; for example, with both
    // titles missing, it names tvSubTitle.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.rvMovedProducts;
      RecyclerView rvMovedProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvMovedProducts == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise a ClassCastException is
      // thrown.
      return new FragmentBgMovedProductsBinding((FrameLayout) rootView, btnAccept, rvMovedProducts,
          tvSubTitle, tvTopTitle);
    }
    // Reached only through a break; the resource name of the stored id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
