/*
 * Binds the store type picker sheet's layout, a title and a list under a ConstraintLayout root, to
 * typed fields. inflate builds R.layout.fragment_select_store_type_bottomshett and passes the root
 * to bind. bind checks both children by id before constructing the binding. If a child is missing,
 * bind throws a NullPointerException naming its id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentSelectStoreTypeBottomshettBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, offered as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView selectLinkTypeTitle;

  @NonNull
  public final RecyclerView selectStoreTypeRecycler;

  private FragmentSelectStoreTypeBottomshettBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView selectLinkTypeTitle,
      @NonNull RecyclerView selectStoreTypeRecycler) {
    this.rootView = rootView;
    this.root = root;
    this.selectLinkTypeTitle = selectLinkTypeTitle;
    this.selectStoreTypeRecycler = selectStoreTypeRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectStoreTypeBottomshettBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectStoreTypeBottomshettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only, then attached manually when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_store_type_bottomshett, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStoreTypeBottomshettBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned. A wrong root type therefore throws
      // ClassCastException and never reaches the missing-id message, which is valid because id is
      // set before every break.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // After the cast, only the two children are checked, in this order.
      id = R.id.selectLinkTypeTitle;
      TextView selectLinkTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectLinkTypeTitle == null) {
        break missingId;
      }

      id = R.id.selectStoreTypeRecycler;
      RecyclerView selectStoreTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectStoreTypeRecycler == null) {
        break missingId;
      }

      return new FragmentSelectStoreTypeBottomshettBinding((ConstraintLayout) rootView, root,
          selectLinkTypeTitle, selectStoreTypeRecycler);
    }
    // id here is the child that was not found; its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
