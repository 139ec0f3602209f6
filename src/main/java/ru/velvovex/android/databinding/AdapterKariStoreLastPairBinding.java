/*
 * Gives typed access to the adapter_kari_store_last_pair layout, whose LinearLayoutCompat root
 * holds an included layout with id view. Instead of keeping that child as a plain view, bind hands
 * it to KariStoreInfoViewBinding.bind. The public view field is therefore a nested binding built
 * from that child rather than the child view itself.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterKariStoreLastPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final KariStoreInfoViewBinding view;

  private AdapterKariStoreLastPairBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root, @NonNull KariStoreInfoViewBinding view) {
    this.rootView = rootView;
    this.root = root;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKariStoreLastPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKariStoreLastPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so the parent can still supply layout
    // params while attachment stays under the caller's flag.
    View root = inflater.inflate(R.layout.adapter_kari_store_last_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKariStoreLastPairBinding bind(@NonNull View rootView) {
    LinearLayoutCompat root = (LinearLayoutCompat) rootView;

    // Looked up as a plain View because only the nested binding needs its concrete type; a missing
    // child stops here with the resource name in the message.
    View view = ViewBindings.findChildViewById(rootView, R.id.view);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    KariStoreInfoViewBinding binding_view = KariStoreInfoViewBinding.bind(view);

    return new AdapterKariStoreLastPairBinding((LinearLayoutCompat) rootView, root, binding_view);
  }
}
