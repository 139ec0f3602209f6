/*
 * Binds the fragment_attached_videos layout: a RecyclerView for the attached videos and a card
 * that serves as the pick control, under a LinearLayoutCompat root. The flow is inflate, then
 * bind, then the private constructor. bind checks both children by id and throws if either is
 * absent, so every returned instance holds two non-null views.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velvovex.android.R;

public final class FragmentAttachedVideosBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView attachedVideoRecycler;

  @NonNull
  public final MaterialCardView attachedVideosPickButtonForProduct;

  private FragmentAttachedVideosBinding(
      @NonNull final LinearLayoutCompat rootView,
      @NonNull final RecyclerView attachedVideoRecycler,
      @NonNull final MaterialCardView attachedVideosPickButtonForProduct
  ) {
    this.rootView = rootView;
    this.attachedVideoRecycler = attachedVideoRecycler;
    this.attachedVideosPickButtonForProduct = attachedVideosPickButtonForProduct;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachedVideosBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachedVideosBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent
  ) {
    // Inflating with attach false keeps the layout root as the return value that bind needs.
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    final View root = inflater.inflate(R.layout.fragment_attached_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachedVideosBinding bind(@NonNull final View rootView) {
    // The recycler is looked up before the card, which is the reverse of the photos binding. When
    // both are missing, the exception therefore names attachedVideoRecycler.
    int viewId = R.id.attachedVideoRecycler;
    final RecyclerView attachedVideoRecycler = ViewBindings.findChildViewById(rootView, R.id.attachedVideoRecycler);
    if (attachedVideoRecycler != null) {
      viewId = R.id.attachedVideosPickButtonForProduct;
      final MaterialCardView attachedVideosPickButtonForProduct = ViewBindings.findChildViewById(rootView, R.id.attachedVideosPickButtonForProduct);
      if (attachedVideosPickButtonForProduct != null) {
        // Constructor arguments follow the field order: recycler, then card. The cast throws
        // ClassCastException if the root is not a LinearLayoutCompat.
        return new FragmentAttachedVideosBinding((LinearLayoutCompat) rootView, attachedVideoRecycler, attachedVideosPickButtonForProduct);
      }
    }
    // viewId still holds the id of the failed lookup when this line runs, so the message names
    // exactly one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
