/*
 * Holds the views of the fragment_story_order_products_bottomsheet layout: a ConstraintLayout root
 * with a MaterialButton, two AppCompatTextViews and a RecyclerView. Either inflate overload
 * creates the tree and passes it to bind. bind looks up all four children in a fixed order and
 * builds an instance only when every one is present, so no public field is ever null. A layout
 * that lacks any of these ids causes an exception instead of a partly filled binding.
 */
package ru.velvovex.android.databinding;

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

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentStoryOrderProductsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton storyOrderProductsBack;

  @NonNull
  public final AppCompatTextView storyOrderProductsDescription;

  @NonNull
  public final RecyclerView storyOrderProductsRecycler;

  @NonNull
  public final AppCompatTextView storyOrderProductsTitle;

  private FragmentStoryOrderProductsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton storyOrderProductsBack,
      @NonNull AppCompatTextView storyOrderProductsDescription,
      @NonNull RecyclerView storyOrderProductsRecycler,
      @NonNull AppCompatTextView storyOrderProductsTitle) {
    this.rootView = rootView;
    this.storyOrderProductsBack = storyOrderProductsBack;
    this.storyOrderProductsDescription = storyOrderProductsDescription;
    this.storyOrderProductsRecycler = storyOrderProductsRecycler;
    this.storyOrderProductsTitle = storyOrderProductsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryOrderProductsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryOrderProductsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is constant; when attachToParent is true, the root is attached by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_story_order_products_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryOrderProductsBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The four lookups run in the order back, description, recycler, title, and the first null
      // one stops the block: if description and title are both missing, only
      // storyOrderProductsDescription is reported.
      id = R.id.storyOrderProductsBack;
      MaterialButton storyOrderProductsBack = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductsBack == null) {
        break missingId;
      }

      id = R.id.storyOrderProductsDescription;
      AppCompatTextView storyOrderProductsDescription = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductsDescription == null) {
        break missingId;
      }

      id = R.id.storyOrderProductsRecycler;
      RecyclerView storyOrderProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductsRecycler == null) {
        break missingId;
      }

      id = R.id.storyOrderProductsTitle;
      AppCompatTextView storyOrderProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductsTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since it is the view passed in; a
      // non-ConstraintLayout root throws ClassCastException here.
      return new FragmentStoryOrderProductsBottomsheetBinding((ConstraintLayout) rootView,
          storyOrderProductsBack, storyOrderProductsDescription, storyOrderProductsRecycler,
          storyOrderProductsTitle);
    }
    // getResourceName turns the numeric id left in id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
