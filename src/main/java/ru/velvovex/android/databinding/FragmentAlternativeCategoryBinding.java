/*
 * Binds the alternative category screen, which holds a network state banner, an add-to-basket
 * component, a toolbar, and an included 404 layout that gets its own nested binding. bind finds
 * the three direct views and the root of the include by id, then binds the include through its own
 * class, so the include's children are reached through the pageDetail404 field. The root
 * ConstraintLayout is exposed both by getRoot and by rootAlternative.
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
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentAlternativeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkStateBanner alternativeCategoryBanner;

  @NonNull
  public final AddToBasketBloc catalogBasketDelegate;

  /**
   * Holds a nested binding object rather than a view, built from the view found at the
   * pageDetail404 id.
   */
  @NonNull
  public final LayoutAlternativeCategory404Binding pageDetail404;

  @NonNull
  public final DefaultToolbar pageDetailAppbar;

  @NonNull
  public final ConstraintLayout rootAlternative;

  private FragmentAlternativeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkStateBanner alternativeCategoryBanner,
      @NonNull AddToBasketBloc catalogBasketDelegate,
      @NonNull LayoutAlternativeCategory404Binding pageDetail404,
      @NonNull DefaultToolbar pageDetailAppbar, @NonNull ConstraintLayout rootAlternative) {
    this.rootView = rootView;
    this.alternativeCategoryBanner = alternativeCategoryBanner;
    this.catalogBasketDelegate = catalogBasketDelegate;
    this.pageDetail404 = pageDetail404;
    this.pageDetailAppbar = pageDetailAppbar;
    this.rootAlternative = rootAlternative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlternativeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach the view, and addView runs only when attachToParent is true, so
   * that flag needs a non-null parent.
   */
  @NonNull
  public static FragmentAlternativeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alternative_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlternativeCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alternativeCategoryBanner;
      NetworkStateBanner alternativeCategoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (alternativeCategoryBanner == null) {
        break missingId;
      }

      id = R.id.catalogBasketDelegate;
      AddToBasketBloc catalogBasketDelegate = ViewBindings.findChildViewById(rootView, id);
      if (catalogBasketDelegate == null) {
        break missingId;
      }

      id = R.id.pageDetail404;
      // Looked up as a plain View, because its contents are resolved separately by the nested
      // binding in the next statement.
      View pageDetail404 = ViewBindings.findChildViewById(rootView, id);
      if (pageDetail404 == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so if the nested bind throws, pageDetailAppbar is never
      // checked and the outer missing-view message is not produced.
      LayoutAlternativeCategory404Binding binding_pageDetail404 = LayoutAlternativeCategory404Binding.bind(pageDetail404);

      id = R.id.pageDetailAppbar;
      DefaultToolbar pageDetailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (pageDetailAppbar == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so it is taken by cast, and a root of
      // another class fails here with a ClassCastException.
      ConstraintLayout rootAlternative = (ConstraintLayout) rootView;

      return new FragmentAlternativeCategoryBinding((ConstraintLayout) rootView,
          alternativeCategoryBanner, catalogBasketDelegate, binding_pageDetail404, pageDetailAppbar,
          rootAlternative);
    }
    // Reached only through a break, with id still holding the value of the lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
