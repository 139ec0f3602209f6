/*
 * Holds the views of the fragment_story_order_products layout: a LinearLayout root with a
 * DefaultToolbar and a RecyclerView inside it. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each required child by id and only then calls the private constructor, so
 * every field of a returned instance is set.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentStoryOrderProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultToolbar storyOrderProductsAppbar;

  @NonNull
  public final RecyclerView storyOrderProductsRecycler;

  private FragmentStoryOrderProductsBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultToolbar storyOrderProductsAppbar,
      @NonNull RecyclerView storyOrderProductsRecycler) {
    this.rootView = rootView;
    this.storyOrderProductsAppbar = storyOrderProductsAppbar;
    this.storyOrderProductsRecycler = storyOrderProductsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryOrderProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params, and
    // attaching is done by the addView below, so attachToParent true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_story_order_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryOrderProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The toolbar is checked before the recycler, so the first absent id is the one reported: if
      // both views are missing, the message names storyOrderProductsAppbar.
      id = R.id.storyOrderProductsAppbar;
      DefaultToolbar storyOrderProductsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductsAppbar == null) {
        break missingId;
      }

      id = R.id.storyOrderProductsRecycler;
      RecyclerView storyOrderProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductsRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentStoryOrderProductsBinding((LinearLayout) rootView, storyOrderProductsAppbar,
          storyOrderProductsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
