/*
 * Binds fragment_unauthorized_profile, whose ConstraintLayout root holds one RecyclerView. inflate
 * builds the tree from the resource and bind finds the list by id. bind returns a holder with a
 * final reference to the list, or throws a NullPointerException that names the id if it is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentUnauthorizedProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView unauthorizedProfileRecycler;

  private FragmentUnauthorizedProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView unauthorizedProfileRecycler) {
    this.rootView = rootView;
    this.unauthorizedProfileRecycler = unauthorizedProfileRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnauthorizedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnauthorizedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller passing attachToParent true must also pass a parent, since the root is added by
    // hand.
    View root = inflater.inflate(R.layout.fragment_unauthorized_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnauthorizedProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With a single lookup, a break here can only mean unauthorizedProfileRecycler was not found.
    missingId: {
      id = R.id.unauthorizedProfileRecycler;
      RecyclerView unauthorizedProfileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedProfileRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new FragmentUnauthorizedProfileBinding((ConstraintLayout) rootView,
          unauthorizedProfileRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
