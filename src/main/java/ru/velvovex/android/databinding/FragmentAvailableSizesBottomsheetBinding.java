/*
 * Binds the fragment_available_sizes_bottomsheet layout, whose root is itself the RecyclerView.
 * bind does no child lookups. It casts the root and passes it as both rootView and
 * storeAvailableSizesRecycler, so getRoot() and the field are the same object.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class FragmentAvailableSizesBottomsheetBinding implements ViewBinding {

  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView storeAvailableSizesRecycler;

  private FragmentAvailableSizesBottomsheetBinding(
      @NonNull final RecyclerView rootView,
      @NonNull final RecyclerView storeAvailableSizesRecycler
  ) {
    this.rootView = rootView;
    this.storeAvailableSizesRecycler = storeAvailableSizesRecycler;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableSizesBottomsheetBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableSizesBottomsheetBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent
  ) {
    final View root = inflater.inflate(R.layout.fragment_available_sizes_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableSizesBottomsheetBinding bind(@NonNull final View rootView) {
    // An explicit null check gives a NullPointerException with the message "rootView" instead of a
    // later, less clear failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root other than a RecyclerView throws ClassCastException here. Since nothing else is
    // looked up, this is the only shape check.
    final RecyclerView recycler = (RecyclerView) rootView;
    return new FragmentAvailableSizesBottomsheetBinding(recycler, recycler);
  }
}
