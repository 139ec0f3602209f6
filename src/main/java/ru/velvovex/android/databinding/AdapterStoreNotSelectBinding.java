/*
 * Binds the adapter_store_not_select layout, a LinearLayout root with two text views and a
 * MaterialButton, to typed fields. inflate builds the tree and calls bind. bind checks
 * descriptionStoreNotSelect, productCount and selectStore in that order and throws with the name
 * of the first one it cannot find. The root here is the framework LinearLayout, not
 * LinearLayoutCompat, so a change of root type in the layout must be matched in the cast and the
 * getRoot type.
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

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class AdapterStoreNotSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionStoreNotSelect;

  @NonNull
  public final AppCompatTextView productCount;

  /**
   * Found by the same generic lookup as the text views, so a view with this id but another class
   * fails with a ClassCastException when it is assigned.
   */
  @NonNull
  public final MaterialButton selectStore;

  private AdapterStoreNotSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descriptionStoreNotSelect,
      @NonNull AppCompatTextView productCount, @NonNull MaterialButton selectStore) {
    this.rootView = rootView;
    this.descriptionStoreNotSelect = descriptionStoreNotSelect;
    this.productCount = productCount;
    this.selectStore = selectStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoreNotSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoreNotSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent builds matching layout params without attaching; only the addView below
    // attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_store_not_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoreNotSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.descriptionStoreNotSelect;
      AppCompatTextView descriptionStoreNotSelect = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStoreNotSelect == null) {
        break missingId;
      }

      id = R.id.productCount;
      AppCompatTextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.selectStore;
      MaterialButton selectStore = ViewBindings.findChildViewById(rootView, id);
      if (selectStore == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterStoreNotSelectBinding((LinearLayout) rootView, descriptionStoreNotSelect,
          productCount, selectStore);
    }
    // Runs only after a break; id holds the first missing id. For example, if productCount is
    // missing, selectStore is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
