/*
 * Binds the fragment_attached_photos layout: a card used as the pick control and a RecyclerView
 * for the attached items, both under a LinearLayoutCompat root. inflate creates the tree and
 * passes it to bind. bind resolves both children by id, in order, and throws if either is absent,
 * so a returned binding always has both references set.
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

public final class FragmentAttachedPhotosBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView attachedPhotosPickButtonForProduct;

  @NonNull
  public final RecyclerView attachedPhotosRecycler;

  private FragmentAttachedPhotosBinding(
      @NonNull final LinearLayoutCompat rootView,
      @NonNull final MaterialCardView attachedPhotosPickButtonForProduct,
      @NonNull final RecyclerView attachedPhotosRecycler
  ) {
    this.rootView = rootView;
    this.attachedPhotosPickButtonForProduct = attachedPhotosPickButtonForProduct;
    this.attachedPhotosRecycler = attachedPhotosRecycler;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachedPhotosBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachedPhotosBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent
  ) {
    // Inflating with attach false returns the root itself for bind, and the parent still provides
    // layout params. The manual addView needs a non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_attached_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachedPhotosBinding bind(@NonNull final View rootView) {
    // viewId tracks the id being searched, so the message names whichever of the two was missing
    // first. If the card is absent, the recycler is never looked up.
    int viewId = R.id.attachedPhotosPickButtonForProduct;
    final MaterialCardView attachedPhotosPickButtonForProduct = ViewBindings.findChildViewById(rootView, R.id.attachedPhotosPickButtonForProduct);
    if (attachedPhotosPickButtonForProduct != null) {
      viewId = R.id.attachedPhotosRecycler;
      final RecyclerView attachedPhotosRecycler = ViewBindings.findChildViewById(rootView, R.id.attachedPhotosRecycler);
      if (attachedPhotosRecycler != null) {
        // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
        return new FragmentAttachedPhotosBinding((LinearLayoutCompat) rootView, attachedPhotosPickButtonForProduct, attachedPhotosRecycler);
      }
    }
    // This throws only after a failed lookup. The resource name of the tracked id makes the
    // missing view identifiable from the log.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
