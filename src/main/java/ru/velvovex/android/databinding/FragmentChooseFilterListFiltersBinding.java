/*
 * Binds the filter-list chooser layout: an apply button, a clear label, a title, a list of
 * filters, and an included full-screen loading indicator. inflate creates the tree and passes its
 * root to bind. bind checks each child by id in order and throws on the first missing one, so
 * every field of a returned binding is set.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentChooseFilterListFiltersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Binding of an included layout. It is built from the view found under the loadingScreen id
   * rather than stored as a plain view.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentChooseFilterListFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull LoadingIndicatorAllScreenBinding loadingScreen,
      @NonNull RecyclerView rvFilters, @NonNull AppCompatTextView tvClear,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.loadingScreen = loadingScreen;
    this.rvFilters = rvFilters;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseFilterListFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseFilterListFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but is not attached. Attaching is
    // done below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_filter_list_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseFilterListFiltersBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, to name it in the exception.
    int id;
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      // Only the included root is checked for presence here. Wrapping it runs
      // LoadingIndicatorAllScreenBinding.bind before the remaining lookups.
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.tvClear;
      AppCompatTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five children found. The root must be a FrameLayout, or this cast
      // throws.
      return new FragmentChooseFilterListFiltersBinding((FrameLayout) rootView, btnApply,
          binding_loadingScreen, rvFilters, tvClear, tvTitle);
    }
    // Names the missing view by its resource name in the thrown NullPointerException, for example
    // one ending in id/rvFilters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
