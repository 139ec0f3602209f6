/*
 * Wraps the fragment_custom_routing_dialog layout, whose root is itself the one bound
 * FragmentContainerView, so bind does no ID lookups and only casts the root. Both inflate
 * overloads end in bind.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class FragmentCustomRoutingDialogBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView customRoutingDialogRoot;

  private FragmentCustomRoutingDialogBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView customRoutingDialogRoot) {
    this.rootView = rootView;
    this.customRoutingDialogRoot = customRoutingDialogRoot;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomRoutingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomRoutingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so bind gets the inflated root rather than the
    // parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_routing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomRoutingDialogBinding bind(@NonNull View rootView) {
    // The cast below would accept null and produce a binding with null fields, so null is rejected
    // explicitly first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view, so customRoutingDialogRoot and rootView are the same
    // object; a root of any other type throws ClassCastException.
    FragmentContainerView customRoutingDialogRoot = (FragmentContainerView) rootView;

    return new FragmentCustomRoutingDialogBinding((FragmentContainerView) rootView,
        customRoutingDialogRoot);
  }
}
