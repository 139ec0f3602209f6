/*
 * Wraps the city picker sheet's layout in typed fields: a search field, a city list and an
 * included loading screen. inflate builds the tree from R.layout.fragment_select_city_bottomsheet
 * and passes it to bind. bind finds each child by id and throws a NullPointerException naming the
 * first one that is missing.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentSelectCityBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView edSearchCity;

  /**
   * Binding object for the included loading layout; its views are reached through it rather than
   * through direct fields here.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  @NonNull
  public final RecyclerView rvCities;

  private FragmentSelectCityBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView edSearchCity, @NonNull LoadingIndicatorAllScreenBinding loadingScreen,
      @NonNull RecyclerView rvCities) {
    this.rootView = rootView;
    this.edSearchCity = edSearchCity;
    this.loadingScreen = loadingScreen;
    this.rvCities = rvCities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCityBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCityBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached but with parent-based layout params. It is added to parent
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_city_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCityBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the view that was not
    // found.
    missingId: {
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
      // Runs only once the include's container exists; the nested binding handles its own
      // children.
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.rvCities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is of another
      // type.
      return new FragmentSelectCityBottomsheetBinding((ConstraintLayout) rootView, edSearchCity,
          binding_loadingScreen, rvCities);
    }
    // Converts the failed id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
