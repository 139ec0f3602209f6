/*
 * Binds the electronic-checks layout, whose root is a NestedScrollView holding one required
 * RecyclerView, receipts. inflate builds R.layout.fragment_electronic_checks, optionally adds it
 * to a parent, and calls bind; bind looks up receipts and either returns the binding or throws a
 * NullPointerException naming the missing ID.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentElectronicChecksBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView receipts;

  private FragmentElectronicChecksBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView receipts) {
    this.rootView = rootView;
    this.receipts = receipts;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectronicChecksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectronicChecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root rather than the parent;
    // attaching, when asked, is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_electronic_checks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectronicChecksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.receipts;
      RecyclerView receipts = ViewBindings.findChildViewById(rootView, id);
      if (receipts == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentElectronicChecksBinding((NestedScrollView) rootView, receipts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
