/*
 * Binds the layout_catalog_404 layout, rooted at a ConstraintLayout, which includes a
 * YouMayHaveBeenLookingForComponent child. inflate builds the tree and passes it to bind. bind
 * finds three children by id and reuses the root for layoutCatalog404, so that field and getRoot
 * return the same view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.screens.basket_v2.components.you_have_been_looking_for.YouMayHaveBeenLookingForComponent;

public final class LayoutCatalog404Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView catalogDescription404;

  @NonNull
  public final TextView catalogTitle404;

  /**
   * Same object as rootView, because bind casts the root into this field instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout layoutCatalog404;

  /**
   * Custom view type. The result of findChildViewById is cast on assignment, so a view of another
   * class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final YouMayHaveBeenLookingForComponent youMayHaveBeenLookingForComponent;

  private LayoutCatalog404Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView catalogDescription404, @NonNull TextView catalogTitle404,
      @NonNull ConstraintLayout layoutCatalog404,
      @NonNull YouMayHaveBeenLookingForComponent youMayHaveBeenLookingForComponent) {
    this.rootView = rootView;
    this.catalogDescription404 = catalogDescription404;
    this.catalogTitle404 = catalogTitle404;
    this.layoutCatalog404 = layoutCatalog404;
    this.youMayHaveBeenLookingForComponent = youMayHaveBeenLookingForComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalog404Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalog404Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below controls attachment. With attachToParent
    // true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_catalog_404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalog404Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the missing view that is
    // reported below.
    missingId: {
      id = R.id.catalogDescription404;
      TextView catalogDescription404 = ViewBindings.findChildViewById(rootView, id);
      if (catalogDescription404 == null) {
        break missingId;
      }

      id = R.id.catalogTitle404;
      TextView catalogTitle404 = ViewBindings.findChildViewById(rootView, id);
      if (catalogTitle404 == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast fails with ClassCastException
      // if the root is another type.
      ConstraintLayout layoutCatalog404 = (ConstraintLayout) rootView;

      id = R.id.youMayHaveBeenLookingForComponent;
      YouMayHaveBeenLookingForComponent youMayHaveBeenLookingForComponent = ViewBindings.findChildViewById(rootView, id);
      if (youMayHaveBeenLookingForComponent == null) {
        break missingId;
      }

      return new LayoutCatalog404Binding((ConstraintLayout) rootView, catalogDescription404,
          catalogTitle404, layoutCatalog404, youMayHaveBeenLookingForComponent);
    }
    // Runs only after a break, turning the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
