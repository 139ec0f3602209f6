/*
 * Binds the adapter_product_basket layout, a ConstraintLayout whose views are held in public
 * fields: nine text views, three LinearLayoutCompat containers, two buttons, one image view, one
 * check box and one Guideline. inflate builds the tree and hands its root to bind. bind takes the
 * root itself as clRootComponentOrderStoryProduct and looks up the other seventeen views by id in
 * a fixed order. The first absent view stops the lookups and throws, so a returned binding never
 * has a null field. getRoot and clRootComponentOrderStoryProduct give the same ConstraintLayout.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterProductBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootComponentOrderStoryProduct;

  @NonNull
  public final AppCompatButton decreaseItem;

  /**
   * A Guideline only positions other views in a ConstraintLayout, yet bind still requires it:
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton increaseItem;

  @NonNull
  public final LinearLayoutCompat layoutStoryOrderProductStatus;

  @NonNull
  public final AppCompatTextView productArticulBasketV2;

  @NonNull
  public final LinearLayoutCompat productBasketControlPanel;

  @NonNull
  public final AppCompatTextView productBrandBasketV2;

  @NonNull
  public final AppCompatTextView productColorBasketV2;

  @NonNull
  public final AppCompatTextView productCountBasketV2;

  @NonNull
  public final AppCompatImageView productImageBasketV2;

  @NonNull
  public final AppCompatTextView productNameBasketV2;

  @NonNull
  public final AppCompatTextView productOldPriceBasketV2;

  @NonNull
  public final AppCompatTextView productPriceBasketV2;

  @NonNull
  public final AppCompatTextView productSizeBasketV2;

  /**
   * Typed as a container, not a button. If its view class changes in the layout, this field, the
   * constructor parameter and the lookup in bind must change together.
   */
  @NonNull
  public final LinearLayoutCompat removeBasketItem;

  @NonNull
  public final AppCompatCheckBox selectProductBasketV2;

  @NonNull
  public final AppCompatTextView storyOrderProductStatus;

  /**
   * Private and called only from bind after all seventeen lookups succeed. It receives the root
   * twice: as rootView and as clRootComponentOrderStoryProduct.
   */
  private AdapterProductBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootComponentOrderStoryProduct,
      @NonNull AppCompatButton decreaseItem, @NonNull Guideline guideline,
      @NonNull AppCompatButton increaseItem,
      @NonNull LinearLayoutCompat layoutStoryOrderProductStatus,
      @NonNull AppCompatTextView productArticulBasketV2,
      @NonNull LinearLayoutCompat productBasketControlPanel,
      @NonNull AppCompatTextView productBrandBasketV2,
      @NonNull AppCompatTextView productColorBasketV2,
      @NonNull AppCompatTextView productCountBasketV2,
      @NonNull AppCompatImageView productImageBasketV2,
      @NonNull AppCompatTextView productNameBasketV2,
      @NonNull AppCompatTextView productOldPriceBasketV2,
      @NonNull AppCompatTextView productPriceBasketV2,
      @NonNull AppCompatTextView productSizeBasketV2,
      @NonNull LinearLayoutCompat removeBasketItem,
      @NonNull AppCompatCheckBox selectProductBasketV2,
      @NonNull AppCompatTextView storyOrderProductStatus) {
    this.rootView = rootView;
    this.clRootComponentOrderStoryProduct = clRootComponentOrderStoryProduct;
    this.decreaseItem = decreaseItem;
    this.guideline = guideline;
    this.increaseItem = increaseItem;
    this.layoutStoryOrderProductStatus = layoutStoryOrderProductStatus;
    this.productArticulBasketV2 = productArticulBasketV2;
    this.productBasketControlPanel = productBasketControlPanel;
    this.productBrandBasketV2 = productBrandBasketV2;
    this.productColorBasketV2 = productColorBasketV2;
    this.productCountBasketV2 = productCountBasketV2;
    this.productImageBasketV2 = productImageBasketV2;
    this.productNameBasketV2 = productNameBasketV2;
    this.productOldPriceBasketV2 = productOldPriceBasketV2;
    this.productPriceBasketV2 = productPriceBasketV2;
    this.productSizeBasketV2 = productSizeBasketV2;
    this.removeBasketItem = removeBasketItem;
    this.selectProductBasketV2 = selectProductBasketV2;
    this.storyOrderProductStatus = storyOrderProductStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the root that need a parent's LayoutParams are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off, so the returned view is this layout's root rather than parent,
    // which is what bind expects. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_product_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductBasketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each lookup stores its id before searching and breaks out at the first miss. For example, if
    // decreaseItem is found but guideline is not, id holds R.id.guideline, the fifteen later
    // lookups are skipped, and the exception names guideline.
    missingId: {
      // The root itself, not a child that is searched; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      ConstraintLayout clRootComponentOrderStoryProduct = (ConstraintLayout) rootView;

      id = R.id.decreaseItem;
      // The declared type must match the view class in the layout. The result is cast to
      // AppCompatButton on assignment, so a different class throws ClassCastException rather than
      // returning null.
      AppCompatButton decreaseItem = ViewBindings.findChildViewById(rootView, id);
      if (decreaseItem == null) {
        break missingId;
      }

      id = R.id.guideline;
      // R.id.guideline is one app-wide constant, also used by the preorder layout. Each bind
      // searches only its own tree, so the shared id does not mix the two.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.increaseItem;
      AppCompatButton increaseItem = ViewBindings.findChildViewById(rootView, id);
      if (increaseItem == null) {
        break missingId;
      }

      id = R.id.layoutStoryOrderProductStatus;
      LinearLayoutCompat layoutStoryOrderProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoryOrderProductStatus == null) {
        break missingId;
      }

      id = R.id.productArticulBasketV2;
      AppCompatTextView productArticulBasketV2 = ViewBindings.findChildViewById(rootView, id);
      if (productArticulBasketV2 == null) {
        break missingId;
      }

      id = R.id.productBasketControlPanel;
      LinearLayoutCompat productBasketControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (productBasketControlPanel == null) {
        break missingId;
      }

      id = R.id.productBrandBasketV2;
      AppCompatTextView productBrandBasketV2 = ViewBindings.findChildViewById(rootView, id);
      if (productBrandBasketV2 == null) {
        break missingId;
      }

      id = R.id.productColorBasketV2;
      AppCompatTextView productColorBasketV2 = ViewBindings.findChildViewById(rootView, id);
      if (productColorBasketV2 == null) {
        break missingId;
      }

      id = R.id.productCountBasketV2;
      AppCompatTextView productCountBasketV2 = ViewBindings.findChildViewById(rootView, id);
      if (productCountBasketV2 == null) {
        break missingId;
      }

      id = R.id.productImageBasketV2;
      AppCompatImageView productImageBasketV2 = ViewBindings.findChildViewById(rootView, id);
      if (productImageBasketV2 == null) {
        break missingId;
      }

      id = R.id.productNameBasketV2;
      AppCompatTextView productNameBasketV2 = ViewBindings.findChildViewById(rootView, id);
      if (productNameBasketV2 == null) {
        break missingId;
      }

      id = R.id.productOldPriceBasketV2;
      AppCompatTextView productOldPriceBasketV2 = ViewBindings.findChildViewById(rootView, id);
      if (productOldPriceBasketV2 == null) {
        break missingId;
      }

      id = R.id.productPriceBasketV2;
      AppCompatTextView productPriceBasketV2 = ViewBindings.findChildViewById(rootView, id);
      if (productPriceBasketV2 == null) {
        break missingId;
      }

      id = R.id.productSizeBasketV2;
      AppCompatTextView productSizeBasketV2 = ViewBindings.findChildViewById(rootView, id);
      if (productSizeBasketV2 == null) {
        break missingId;
      }

      id = R.id.removeBasketItem;
      LinearLayoutCompat removeBasketItem = ViewBindings.findChildViewById(rootView, id);
      if (removeBasketItem == null) {
        break missingId;
      }

      id = R.id.selectProductBasketV2;
      AppCompatCheckBox selectProductBasketV2 = ViewBindings.findChildViewById(rootView, id);
      if (selectProductBasketV2 == null) {
        break missingId;
      }

      // Last of the seventeen lookups; passing this check means every required view was found.
      id = R.id.storyOrderProductStatus;
      AppCompatTextView storyOrderProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderProductStatus == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the brand and color text views, so swapping them would still compile while binding
      // the wrong views.
      return new AdapterProductBasketBinding((ConstraintLayout) rootView,
          clRootComponentOrderStoryProduct, decreaseItem, guideline, increaseItem,
          layoutStoryOrderProductStatus, productArticulBasketV2, productBasketControlPanel,
          productBrandBasketV2, productColorBasketV2, productCountBasketV2, productImageBasketV2,
          productNameBasketV2, productOldPriceBasketV2, productPriceBasketV2, productSizeBasketV2,
          removeBasketItem, selectProductBasketV2, storyOrderProductStatus);
    }
    // The id left by the failing lookup is resolved to its full resource name and appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
