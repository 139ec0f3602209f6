/*
 * Binds the fragment_basic_stores_bottomsheet layout: a list, a search field with its icon, a
 * divider and a ConstraintLayout Group, inside a ConstraintLayout root. inflate creates the tree
 * and bind resolves five children by id in a fixed order, throwing on the first one missing.
 * basicStoresBottomSheetRoot is not searched for: it is the root, so it and getRoot() return the
 * same object.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentBasicStoresBottomsheetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView basicStoresBottomSheetRecycler;

  @NonNull
  public final ConstraintLayout basicStoresBottomSheetRoot;

  @NonNull
  public final AppCompatEditText basicStoresBottomSheetSearchField;

  @NonNull
  public final AppCompatImageView basicStoresBottomSheetSearchIcon;

  @NonNull
  public final View basicStoresDivider;

  @NonNull
  public final Group basicStoresSearchGroup;

  private FragmentBasicStoresBottomsheetBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView basicStoresBottomSheetRecycler,
      @NonNull final ConstraintLayout basicStoresBottomSheetRoot,
      @NonNull final AppCompatEditText basicStoresBottomSheetSearchField,
      @NonNull final AppCompatImageView basicStoresBottomSheetSearchIcon,
      @NonNull final View basicStoresDivider,
      @NonNull final Group basicStoresSearchGroup
  ) {
    this.rootView = rootView;
    this.basicStoresBottomSheetRecycler = basicStoresBottomSheetRecycler;
    this.basicStoresBottomSheetRoot = basicStoresBottomSheetRoot;
    this.basicStoresBottomSheetSearchField = basicStoresBottomSheetSearchField;
    this.basicStoresBottomSheetSearchIcon = basicStoresBottomSheetSearchIcon;
    this.basicStoresDivider = basicStoresDivider;
    this.basicStoresSearchGroup = basicStoresSearchGroup;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicStoresBottomsheetBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicStoresBottomsheetBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent
  ) {
    // attach false returns this layout's root for bind, while the parent still supplies layout
    // params. addView then attaches it when asked, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_basic_stores_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicStoresBottomsheetBinding bind(@NonNull final View rootView) {
    // viewId is updated before each lookup. For example, if the recycler and search field exist
    // but the icon does not, the thrown message names basicStoresBottomSheetSearchIcon.
    int viewId = R.id.basicStoresBottomSheetRecycler;
    final RecyclerView basicStoresBottomSheetRecycler = ViewBindings.findChildViewById(rootView, R.id.basicStoresBottomSheetRecycler);
    if (basicStoresBottomSheetRecycler != null) {
      // The cast happens right after the first lookup succeeds, so a non-ConstraintLayout root
      // throws ClassCastException before the search field is looked up.
      final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      viewId = R.id.basicStoresBottomSheetSearchField;
      final AppCompatEditText basicStoresBottomSheetSearchField = ViewBindings.findChildViewById(rootView, R.id.basicStoresBottomSheetSearchField);
      if (basicStoresBottomSheetSearchField != null) {
        viewId = R.id.basicStoresBottomSheetSearchIcon;
        final AppCompatImageView basicStoresBottomSheetSearchIcon = ViewBindings.findChildViewById(rootView, R.id.basicStoresBottomSheetSearchIcon);
        if (basicStoresBottomSheetSearchIcon != null) {
          viewId = R.id.basicStoresDivider;
          // The divider is typed as a plain View because only its generic View methods are
          // exposed. It is still required, and a missing divider aborts the bind.
          final View basicStoresDivider = ViewBindings.findChildViewById(rootView, R.id.basicStoresDivider);
          if (basicStoresDivider != null) {
            viewId = R.id.basicStoresSearchGroup;
            // A ConstraintLayout Group applies its visibility to the views it references, so the
            // search controls can be shown or hidden together through this one reference.
            final Group basicStoresSearchGroup = ViewBindings.findChildViewById(rootView, R.id.basicStoresSearchGroup);
            if (basicStoresSearchGroup != null) {
              // The same constraintLayout is passed as rootView and as basicStoresBottomSheetRoot,
              // which keeps both fields pointing at the single inflated root.
              return new FragmentBasicStoresBottomsheetBinding(
                  constraintLayout,
                  basicStoresBottomSheetRecycler,
                  constraintLayout,
                  basicStoresBottomSheetSearchField,
                  basicStoresBottomSheetSearchIcon,
                  basicStoresDivider,
                  basicStoresSearchGroup
              );
            }
          }
        }
      }
    }
    // This runs only after a failed lookup. The resource name of the tracked id shows which of the
    // five children was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
