/*
 * Binds the adapter_story_order_discount layout, a LinearLayoutCompat root holding two text views,
 * to typed fields. inflate builds the tree and passes it to bind. bind finds
 * storyOrderDiscountItemName and then storyOrderDiscountItemValue, and either returns the binding
 * or throws with the name of the first one missing.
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

public final class AdapterStoryOrderDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView storyOrderDiscountItemName;

  @NonNull
  public final AppCompatTextView storyOrderDiscountItemValue;

  /**
   * Private, so the only way to build one is through bind, which has already checked both text
   * views for null.
   */
  private AdapterStoryOrderDiscountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView storyOrderDiscountItemName,
      @NonNull AppCompatTextView storyOrderDiscountItemValue) {
    this.rootView = rootView;
    this.storyOrderDiscountItemName = storyOrderDiscountItemName;
    this.storyOrderDiscountItemValue = storyOrderDiscountItemValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryOrderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_story_order_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryOrderDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.storyOrderDiscountItemName;
      AppCompatTextView storyOrderDiscountItemName = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderDiscountItemName == null) {
        break missingId;
      }

      // Reached only when the name view was found; if both views are missing, the message names
      // storyOrderDiscountItemName.
      id = R.id.storyOrderDiscountItemValue;
      AppCompatTextView storyOrderDiscountItemValue = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderDiscountItemValue == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayoutCompat.
      return new AdapterStoryOrderDiscountBinding((LinearLayoutCompat) rootView,
          storyOrderDiscountItemName, storyOrderDiscountItemValue);
    }
    // Turns the stored int id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
