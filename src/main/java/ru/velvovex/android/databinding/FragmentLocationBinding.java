/*
 * Holds typed references to the views of the fragment_location layout, including an included
 * loading layout wrapped in its own binding. The inflate methods create the view tree and pass its
 * root to bind; callers with an existing root call bind directly. bind resolves each child in a
 * fixed order, and the first ID not found leaves the labelled block and raises a
 * NullPointerException naming it. The field root is not looked up but taken from the root view
 * itself.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final AppCompatTextView btnDismissChangeCity;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final SearchView edSearchCity;

  /**
   * Binding of an included layout, built inside bind from the view found under the loadingScreen
   * ID.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  /**
   * Holds the same object as rootView and getRoot, since bind casts the root view instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvCities;

  /**
   * Typed only as View, so any view class under this ID satisfies the binding.
   */
  @NonNull
  public final View searchDivider;

  @NonNull
  public final AppCompatTextView topLabel;

  private FragmentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull AppCompatTextView btnDismissChangeCity,
      @NonNull AppCompatTextView description, @NonNull SearchView edSearchCity,
      @NonNull LoadingIndicatorAllScreenBinding loadingScreen, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvCities, @NonNull View searchDivider,
      @NonNull AppCompatTextView topLabel) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDismissChangeCity = btnDismissChangeCity;
    this.description = description;
    this.edSearchCity = edSearchCity;
    this.loadingScreen = loadingScreen;
    this.root = root;
    this.rvCities = rvCities;
    this.searchDivider = searchDivider;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the layout root that bind expects; a
    // true attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order below, so if both btnAccept and topLabel are missing, the exception
    // names btnAccept.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDismissChangeCity;
      AppCompatTextView btnDismissChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissChangeCity == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edSearchCity;
      SearchView edSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (edSearchCity == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found, before rvCities and the views
      // after it are checked.
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      // No lookup here, so this step can never break out of the block; it only fails with
      // ClassCastException if the top element is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvCities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.searchDivider;
      View searchDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider == null) {
        break missingId;
      }

      id = R.id.topLabel;
      AppCompatTextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; rootView and root are passed as the same
      // object in two arguments.
      return new FragmentLocationBinding((ConstraintLayout) rootView, btnAccept,
          btnDismissChangeCity, description, edSearchCity, binding_loadingScreen, root, rvCities,
          searchDivider, topLabel);
    }
    // id still holds the ID that broke out of the block; getResourceName converts it to the
    // resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
