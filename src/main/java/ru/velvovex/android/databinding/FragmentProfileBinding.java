/*
 * Connects the fragment_profile layout, whose ConstraintLayout root holds a RecyclerView and a
 * SwipeRefreshLayout, to typed fields. Both inflate overloads end in bind, which looks up the two
 * children by ID and builds the binding only when both exist.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * Класс для генерации ViewBinding из layout файла разметки
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView profileRecycler;

  @NonNull
  public final SwipeRefreshLayout profileRefreshLayout;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView profileRecycler,
      @NonNull SwipeRefreshLayout profileRefreshLayout) {
    this.rootView = rootView;
    this.profileRecycler = profileRecycler;
    this.profileRefreshLayout = profileRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the view was inflated unattached just above, so it is added
      // here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go profileRecycler then profileRefreshLayout; if both are absent, bind stops at the
    // first, and the message names profileRecycler alone.
    missingId: {
      id = R.id.profileRecycler;
      RecyclerView profileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileRecycler == null) {
        break missingId;
      }

      id = R.id.profileRefreshLayout;
      SwipeRefreshLayout profileRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type shows up as
      // ClassCastException, not as the missing-ID error.
      return new FragmentProfileBinding((ConstraintLayout) rootView, profileRecycler,
          profileRefreshLayout);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
