/*
 * Holds typed references for the fragment_last_pair_store_info layout: one button and one included
 * store layout wrapped in its own binding. inflate builds the view tree and calls bind, which
 * finds both children, binds the included one, and throws a NullPointerException naming the first
 * ID it cannot find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentLastPairStoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton makeOrder;

  /**
   * Binding of an included layout; its children are resolved by that class's bind when this object
   * is built.
   */
  @NonNull
  public final ComponentKariStoreInfoV2Binding store;

  private FragmentLastPairStoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton makeOrder, @NonNull ComponentKariStoreInfoV2Binding store) {
    this.rootView = rootView;
    this.makeOrder = makeOrder;
    this.store = store;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastPairStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastPairStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, then attaches it
    // manually only on request.
    View root = inflater.inflate(R.layout.fragment_last_pair_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastPairStoreInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.makeOrder;
      MaterialButton makeOrder = ViewBindings.findChildViewById(rootView, id);
      if (makeOrder == null) {
        break missingId;
      }

      id = R.id.store;
      View store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }
      // The nested bind runs only after the included root was found, and any view missing inside
      // it is reported by that call.
      ComponentKariStoreInfoV2Binding binding_store = ComponentKariStoreInfoV2Binding.bind(store);

      // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout or
      // binding fails with ClassCastException.
      return new FragmentLastPairStoreInfoBinding((LinearLayout) rootView, makeOrder, binding_store
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
