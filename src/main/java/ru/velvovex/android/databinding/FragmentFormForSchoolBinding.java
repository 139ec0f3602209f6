/*
 * Binds R.layout.fragment_form_for_school, whose only looked-up children are a
 * ProductDetailToolbar and a ScrollView. inflate() builds the tree, and bind() finds both by id
 * before constructing the holder. If either is absent, bind() throws NullPointerException with the
 * missing view's resource name.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.ProductDetailToolbar;

public final class FragmentFormForSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductDetailToolbar appbar;

  @NonNull
  public final ScrollView scrollViewForSchool;

  private FragmentFormForSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductDetailToolbar appbar, @NonNull ScrollView scrollViewForSchool) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.scrollViewForSchool = scrollViewForSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormForSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormForSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as this layout's root. addView below attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_form_for_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormForSchoolBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the throw after the block reports the right one, for example
    // R.id.scrollViewForSchool when the toolbar was found but the scroll view was not.
    int id;
    missingId: {
      id = R.id.appbar;
      ProductDetailToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.scrollViewForSchool;
      ScrollView scrollViewForSchool = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewForSchool == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentFormForSchoolBinding((ConstraintLayout) rootView, appbar,
          scrollViewForSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
