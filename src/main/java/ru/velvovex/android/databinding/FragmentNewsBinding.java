/*
 * Binds the fragment_news layout, whose ConstraintLayout root holds a network banner, a toolbar
 * and a paged list component. inflate builds the view tree and delegates to bind, which resolves
 * the three children by id in a fixed order. bind throws if any child is absent, so every field of
 * a returned instance is non-null.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.PageRecyclerViewComponent;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkStateBanner networkStateBanner;

  @NonNull
  public final DefaultToolbar newsAppbar;

  @NonNull
  public final PageRecyclerViewComponent newsList;

  /**
   * Points to the same view as rootView, so the layout root is exposed both through getRoot() and
   * through this field.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkStateBanner networkStateBanner, @NonNull DefaultToolbar newsAppbar,
      @NonNull PageRecyclerViewComponent newsList, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.networkStateBanner = networkStateBanner;
    this.newsAppbar = newsAppbar;
    this.newsList = newsList;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // attachToParent with a null parent fails at addView, so that flag needs a real parent. The
    // inflation above never attaches, so the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.networkStateBanner;
      NetworkStateBanner networkStateBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkStateBanner == null) {
        break missingId;
      }

      id = R.id.newsAppbar;
      DefaultToolbar newsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (newsAppbar == null) {
        break missingId;
      }

      id = R.id.newsList;
      // findChildViewById returns whatever view carries the id, and the assignment casts it to
      // PageRecyclerViewComponent. A view of another class under this id throws
      // ClassCastException.
      PageRecyclerViewComponent newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      // The root cast runs only after the three children are found, so a missing child is reported
      // before a wrong root type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentNewsBinding((ConstraintLayout) rootView, networkStateBanner, newsAppbar,
          newsList, root);
    }
    // Reached only through break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
