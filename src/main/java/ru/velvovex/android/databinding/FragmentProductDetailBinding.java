/*
 * Binds the views of the product detail screen layout to typed, public final fields so callers can
 * reach every view without their own id lookups. A screen either calls one of the inflate methods,
 * which inflate R.layout.fragment_product_detail and pass the root to bind, or calls bind directly
 * on a root view it already has. The bind method looks up each required id in a fixed order under
 * the given root, wraps each included sub-layout in its own binding type, and only then calls the
 * private constructor with every result. If any id is not found, no binding object is made and a
 * NullPointerException naming that id's resource is thrown instead.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc;
import ru.velvovex.android.presentation.components.delivery_information.DeliveryInformationComponent;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.recommendations.SimilarQueriesBlockComponent;
import ru.velvovex.android.presentation.components.retail.RetailBlockComponent;
import ru.velvovex.android.presentation.components.toolbar.ProductDetailToolbar;
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.ReviewsQuestionsComponent;

/**
 * Holds one reference per bound view or nested binding; every field is set once in the
 * constructor, and bind never passes null for any of them, so callers can use each field without a
 * null check.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * The root handed to bind, exposed through getRoot; it is the same object as productDetailRoot,
   * since bind casts the root view once for each of the two.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addressStorageLayout;

  @NonNull
  public final View arrowView;

  @NonNull
  public final AppCompatTextView brandLabelCatalog;

  @NonNull
  public final TextView buyAsBundleTv;

  @NonNull
  public final AppCompatTextView categoryBrandLabelCatalog;

  @NonNull
  public final TextView changeLocation;

  /**
   * This field, componentRecentSee and componentSimilarProducts share the RetailBlockComponent
   * type and differ only in the id each was looked up by, so swapping ids in the layout would
   * silently swap which block each field points at.
   */
  @NonNull
  public final RetailBlockComponent componentBuyWithProduct;

  @NonNull
  public final RetailBlockComponent componentRecentSee;

  @NonNull
  public final ReviewsQuestionsComponent componentReviews;

  @NonNull
  public final RetailBlockComponent componentSimilarProducts;

  @NonNull
  public final SimilarQueriesBlockComponent componentSimilarQueries;

  @NonNull
  public final DeliveryInformationComponent deliveryInformation;

  @NonNull
  public final AppCompatTextView deliveryParcelOfficeDescription;

  @NonNull
  public final MaterialButton floatingBtnBuy;

  @NonNull
  public final LinearLayoutCompat floatingLayoutBuy;

  @NonNull
  public final View greyLine;

  @NonNull
  public final View greyLine0;

  @NonNull
  public final View greyLine1;

  @NonNull
  public final View greyLine3;

  @NonNull
  public final View greyLineSet;

  @NonNull
  public final AppCompatTextView howToGetProduct;

  /**
   * Included sub-layouts are held as their own binding objects rather than as plain views, so
   * their inner views are reached through a second field access, and each nested binding was
   * already checked for its own required ids when bind built it.
   */
  @NonNull
  public final LayoutLastProductBinding layoutLastProduct;

  @NonNull
  public final LayoutProductDescriptionBinding layoutProductDescription;

  @NonNull
  public final LayoutProductDetailSizesBinding layoutProductDetailSizes;

  @NonNull
  public final ItemProductHeaderBinding layoutProductHeader;

  @NonNull
  public final LayoutProductSubscribesBinding layoutProductSubscribe;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView numberProductBundlesTv;

  @NonNull
  public final AppCompatTextView outOfStock;

  @NonNull
  public final LinearLayoutCompat pleaseSelectSizeForDeliveryDetail;

  @NonNull
  public final AddToBasketBloc productBasketDelegate;

  @NonNull
  public final AppCompatTextView productCharacteristicGuarantee;

  @NonNull
  public final LinearLayoutCompat productCharacteristicGuaranteeLayout;

  @NonNull
  public final ProductDetailToolbar productDetailAppbar;

  @NonNull
  public final NetworkStateBanner productDetailBanner;

  @NonNull
  public final LayoutProductDetailBonusesBinding productDetailBonuses;

  @NonNull
  public final ProductDetailColorsLayoutBinding productDetailColorsLayout;

  /**
   * The root view itself, not a child: bind fills it by casting rootView rather than by an id
   * lookup, so it is never missing once the cast succeeds.
   */
  @NonNull
  public final ConstraintLayout productDetailRoot;

  @NonNull
  public final NestedScrollView productDetailScroll;

  @NonNull
  public final LinearLayout productDetailScrollContent;

  @NonNull
  public final RecyclerView rvProductsSet;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final AppCompatTextView tvProductAdditionalInfo;

  @NonNull
  public final LinearLayoutCompat whereToBuy;

  /**
   * Private so that bind is the only way to build an instance, which ensures all arguments have
   * passed the null checks there; the parameter order must match the argument order in bind's
   * final call exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private FragmentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addressStorageLayout, @NonNull View arrowView,
      @NonNull AppCompatTextView brandLabelCatalog, @NonNull TextView buyAsBundleTv,
      @NonNull AppCompatTextView categoryBrandLabelCatalog, @NonNull TextView changeLocation,
      @NonNull RetailBlockComponent componentBuyWithProduct,
      @NonNull RetailBlockComponent componentRecentSee,
      @NonNull ReviewsQuestionsComponent componentReviews,
      @NonNull RetailBlockComponent componentSimilarProducts,
      @NonNull SimilarQueriesBlockComponent componentSimilarQueries,
      @NonNull DeliveryInformationComponent deliveryInformation,
      @NonNull AppCompatTextView deliveryParcelOfficeDescription,
      @NonNull MaterialButton floatingBtnBuy, @NonNull LinearLayoutCompat floatingLayoutBuy,
      @NonNull View greyLine, @NonNull View greyLine0, @NonNull View greyLine1,
      @NonNull View greyLine3, @NonNull View greyLineSet, @NonNull AppCompatTextView howToGetProduct,
      @NonNull LayoutLastProductBinding layoutLastProduct,
      @NonNull LayoutProductDescriptionBinding layoutProductDescription,
      @NonNull LayoutProductDetailSizesBinding layoutProductDetailSizes,
      @NonNull ItemProductHeaderBinding layoutProductHeader,
      @NonNull LayoutProductSubscribesBinding layoutProductSubscribe,
      @NonNull LinearLayout locationLayout, @NonNull TextView numberProductBundlesTv,
      @NonNull AppCompatTextView outOfStock,
      @NonNull LinearLayoutCompat pleaseSelectSizeForDeliveryDetail,
      @NonNull AddToBasketBloc productBasketDelegate,
      @NonNull AppCompatTextView productCharacteristicGuarantee,
      @NonNull LinearLayoutCompat productCharacteristicGuaranteeLayout,
      @NonNull ProductDetailToolbar productDetailAppbar,
      @NonNull NetworkStateBanner productDetailBanner,
      @NonNull LayoutProductDetailBonusesBinding productDetailBonuses,
      @NonNull ProductDetailColorsLayoutBinding productDetailColorsLayout,
      @NonNull ConstraintLayout productDetailRoot, @NonNull NestedScrollView productDetailScroll,
      @NonNull LinearLayout productDetailScrollContent, @NonNull RecyclerView rvProductsSet,
      @NonNull TextView tvLocation, @NonNull AppCompatTextView tvProductAdditionalInfo,
      @NonNull LinearLayoutCompat whereToBuy) {
    this.rootView = rootView;
    this.addressStorageLayout = addressStorageLayout;
    this.arrowView = arrowView;
    this.brandLabelCatalog = brandLabelCatalog;
    this.buyAsBundleTv = buyAsBundleTv;
    this.categoryBrandLabelCatalog = categoryBrandLabelCatalog;
    this.changeLocation = changeLocation;
    this.componentBuyWithProduct = componentBuyWithProduct;
    this.componentRecentSee = componentRecentSee;
    this.componentReviews = componentReviews;
    this.componentSimilarProducts = componentSimilarProducts;
    this.componentSimilarQueries = componentSimilarQueries;
    this.deliveryInformation = deliveryInformation;
    this.deliveryParcelOfficeDescription = deliveryParcelOfficeDescription;
    this.floatingBtnBuy = floatingBtnBuy;
    this.floatingLayoutBuy = floatingLayoutBuy;
    this.greyLine = greyLine;
    this.greyLine0 = greyLine0;
    this.greyLine1 = greyLine1;
    this.greyLine3 = greyLine3;
    this.greyLineSet = greyLineSet;
    this.howToGetProduct = howToGetProduct;
    this.layoutLastProduct = layoutLastProduct;
    this.layoutProductDescription = layoutProductDescription;
    this.layoutProductDetailSizes = layoutProductDetailSizes;
    this.layoutProductHeader = layoutProductHeader;
    this.layoutProductSubscribe = layoutProductSubscribe;
    this.locationLayout = locationLayout;
    this.numberProductBundlesTv = numberProductBundlesTv;
    this.outOfStock = outOfStock;
    this.pleaseSelectSizeForDeliveryDetail = pleaseSelectSizeForDeliveryDetail;
    this.productBasketDelegate = productBasketDelegate;
    this.productCharacteristicGuarantee = productCharacteristicGuarantee;
    this.productCharacteristicGuaranteeLayout = productCharacteristicGuaranteeLayout;
    this.productDetailAppbar = productDetailAppbar;
    this.productDetailBanner = productDetailBanner;
    this.productDetailBonuses = productDetailBonuses;
    this.productDetailColorsLayout = productDetailColorsLayout;
    this.productDetailRoot = productDetailRoot;
    this.productDetailScroll = productDetailScroll;
    this.productDetailScrollContent = productDetailScrollContent;
    this.rvProductsSet = rvProductsSet;
    this.tvLocation = tvLocation;
    this.tvProductAdditionalInfo = tvProductAdditionalInfo;
    this.whereToBuy = whereToBuy;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's concrete
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the layout_ attributes on the
   * layout's root tag have no parent to build layout params against, so the caller must give the
   * root params when adding it somewhere.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be null only when attachToParent is false; passing true with a null parent
   * reaches parent.addView and fails with a NullPointerException.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent, which bind needs as its argument; the parent is still passed so the root
    // gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // Attaching after inflating gives the same result as attaching during inflation, while keeping
    // a direct handle on the root view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw here; when attachToParent was true the root has
    // already been added to the parent by then.
    return bind(root);
  }

  /**
   * Works on a view from any source, for example one already inflated elsewhere, as long as its
   * tree holds every required id and its root is a ConstraintLayout; otherwise it throws rather
   * than returning a partial binding.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Shared by all lookups and updated just before each one, so that after a break it still holds
    // the id of the view that was not found, which is what the error message reports.
    int id;
    // Labelled block: each failed lookup breaks out of it and skips the constructor call, jumping
    // straight to the error path below; only falling off the end of every check reaches the
    // return.
    missingId: {
      id = R.id.addressStorageLayout;
      // The result type is inferred from the variable, so a view with this id but of a different
      // class fails with a ClassCastException rather than the missing-id error.
      LinearLayoutCompat addressStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressStorageLayout == null) {
        break missingId;
      }

      id = R.id.arrowView;
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.brandLabelCatalog;
      AppCompatTextView brandLabelCatalog = ViewBindings.findChildViewById(rootView, id);
      if (brandLabelCatalog == null) {
        break missingId;
      }

      id = R.id.buyAsBundleTv;
      TextView buyAsBundleTv = ViewBindings.findChildViewById(rootView, id);
      if (buyAsBundleTv == null) {
        break missingId;
      }

      id = R.id.categoryBrandLabelCatalog;
      AppCompatTextView categoryBrandLabelCatalog = ViewBindings.findChildViewById(rootView, id);
      if (categoryBrandLabelCatalog == null) {
        break missingId;
      }

      id = R.id.changeLocation;
      TextView changeLocation = ViewBindings.findChildViewById(rootView, id);
      if (changeLocation == null) {
        break missingId;
      }

      id = R.id.componentBuyWithProduct;
      RetailBlockComponent componentBuyWithProduct = ViewBindings.findChildViewById(rootView, id);
      if (componentBuyWithProduct == null) {
        break missingId;
      }

      id = R.id.componentRecentSee;
      RetailBlockComponent componentRecentSee = ViewBindings.findChildViewById(rootView, id);
      if (componentRecentSee == null) {
        break missingId;
      }

      id = R.id.componentReviews;
      ReviewsQuestionsComponent componentReviews = ViewBindings.findChildViewById(rootView, id);
      if (componentReviews == null) {
        break missingId;
      }

      id = R.id.componentSimilarProducts;
      RetailBlockComponent componentSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (componentSimilarProducts == null) {
        break missingId;
      }

      id = R.id.componentSimilarQueries;
      SimilarQueriesBlockComponent componentSimilarQueries = ViewBindings.findChildViewById(rootView, id);
      if (componentSimilarQueries == null) {
        break missingId;
      }

      id = R.id.deliveryInformation;
      DeliveryInformationComponent deliveryInformation = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInformation == null) {
        break missingId;
      }

      id = R.id.deliveryParcelOfficeDescription;
      AppCompatTextView deliveryParcelOfficeDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryParcelOfficeDescription == null) {
        break missingId;
      }

      // Worked example: if the layout lacks floatingBtnBuy, the thirteen lookups before this one
      // succeed, id becomes R.id.floatingBtnBuy, this lookup returns null, and the break leaves id
      // holding that value for the error message.
      id = R.id.floatingBtnBuy;
      MaterialButton floatingBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnBuy == null) {
        break missingId;
      }

      id = R.id.floatingLayoutBuy;
      LinearLayoutCompat floatingLayoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (floatingLayoutBuy == null) {
        break missingId;
      }

      id = R.id.greyLine;
      View greyLine = ViewBindings.findChildViewById(rootView, id);
      if (greyLine == null) {
        break missingId;
      }

      id = R.id.greyLine0;
      View greyLine0 = ViewBindings.findChildViewById(rootView, id);
      if (greyLine0 == null) {
        break missingId;
      }

      id = R.id.greyLine1;
      View greyLine1 = ViewBindings.findChildViewById(rootView, id);
      if (greyLine1 == null) {
        break missingId;
      }

      id = R.id.greyLine3;
      View greyLine3 = ViewBindings.findChildViewById(rootView, id);
      if (greyLine3 == null) {
        break missingId;
      }

      id = R.id.greyLineSet;
      View greyLineSet = ViewBindings.findChildViewById(rootView, id);
      if (greyLineSet == null) {
        break missingId;
      }

      id = R.id.howToGetProduct;
      AppCompatTextView howToGetProduct = ViewBindings.findChildViewById(rootView, id);
      if (howToGetProduct == null) {
        break missingId;
      }

      id = R.id.layoutLastProduct;
      // Looked up as a plain View because the included layout's root type is decided by that
      // layout; the nested bind call below then checks its inner ids.
      View layoutLastProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastProduct == null) {
        break missingId;
      }
      // The nested bind call can throw its own NullPointerException for a view missing inside the
      // included layout, before the remaining lookups in this method run.
      LayoutLastProductBinding binding_layoutLastProduct = LayoutLastProductBinding.bind(layoutLastProduct);

      id = R.id.layoutProductDescription;
      View layoutProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductDescription == null) {
        break missingId;
      }
      LayoutProductDescriptionBinding binding_layoutProductDescription = LayoutProductDescriptionBinding.bind(layoutProductDescription);

      id = R.id.layoutProductDetailSizes;
      View layoutProductDetailSizes = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductDetailSizes == null) {
        break missingId;
      }
      LayoutProductDetailSizesBinding binding_layoutProductDetailSizes = LayoutProductDetailSizesBinding.bind(layoutProductDetailSizes);

      id = R.id.layoutProductHeader;
      View layoutProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductHeader == null) {
        break missingId;
      }
      ItemProductHeaderBinding binding_layoutProductHeader = ItemProductHeaderBinding.bind(layoutProductHeader);

      id = R.id.layoutProductSubscribe;
      View layoutProductSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductSubscribe == null) {
        break missingId;
      }
      LayoutProductSubscribesBinding binding_layoutProductSubscribe = LayoutProductSubscribesBinding.bind(layoutProductSubscribe);

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.numberProductBundlesTv;
      TextView numberProductBundlesTv = ViewBindings.findChildViewById(rootView, id);
      if (numberProductBundlesTv == null) {
        break missingId;
      }

      id = R.id.outOfStock;
      AppCompatTextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.pleaseSelectSizeForDeliveryDetail;
      LinearLayoutCompat pleaseSelectSizeForDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectSizeForDeliveryDetail == null) {
        break missingId;
      }

      id = R.id.productBasketDelegate;
      // Bound and handed out as a view like the others; any behaviour behind it lives in its own
      // class, not in this binding.
      AddToBasketBloc productBasketDelegate = ViewBindings.findChildViewById(rootView, id);
      if (productBasketDelegate == null) {
        break missingId;
      }

      id = R.id.productCharacteristicGuarantee;
      AppCompatTextView productCharacteristicGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (productCharacteristicGuarantee == null) {
        break missingId;
      }

      id = R.id.productCharacteristicGuaranteeLayout;
      LinearLayoutCompat productCharacteristicGuaranteeLayout = ViewBindings.findChildViewById(rootView, id);
      if (productCharacteristicGuaranteeLayout == null) {
        break missingId;
      }

      id = R.id.productDetailAppbar;
      ProductDetailToolbar productDetailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (productDetailAppbar == null) {
        break missingId;
      }

      id = R.id.productDetailBanner;
      NetworkStateBanner productDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBanner == null) {
        break missingId;
      }

      id = R.id.productDetailBonuses;
      View productDetailBonuses = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBonuses == null) {
        break missingId;
      }
      // Same pattern as the other includes: find the included root, then wrap it so its children
      // become typed fields of a separate binding.
      LayoutProductDetailBonusesBinding binding_productDetailBonuses = LayoutProductDetailBonusesBinding.bind(productDetailBonuses);

      id = R.id.productDetailColorsLayout;
      View productDetailColorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailColorsLayout == null) {
        break missingId;
      }
      ProductDetailColorsLayoutBinding binding_productDetailColorsLayout = ProductDetailColorsLayoutBinding.bind(productDetailColorsLayout);

      // No lookup is needed because the id belongs to the root itself; this cast throws a
      // ClassCastException if bind was given a root of another type.
      ConstraintLayout productDetailRoot = (ConstraintLayout) rootView;

      // Placed after the root cast, so a wrong root type fails there before this and the later
      // lookups run.
      id = R.id.productDetailScroll;
      NestedScrollView productDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (productDetailScroll == null) {
        break missingId;
      }

      id = R.id.productDetailScrollContent;
      LinearLayout productDetailScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (productDetailScrollContent == null) {
        break missingId;
      }

      id = R.id.rvProductsSet;
      RecyclerView rvProductsSet = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsSet == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvProductAdditionalInfo;
      AppCompatTextView tvProductAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAdditionalInfo == null) {
        break missingId;
      }

      // Last required lookup; passing it means every required id was found and every nested
      // binding was built.
      id = R.id.whereToBuy;
      LinearLayoutCompat whereToBuy = ViewBindings.findChildViewById(rootView, id);
      if (whereToBuy == null) {
        break missingId;
      }

      // Reached only when no break happened, so every argument is non-null; nested bindings are
      // passed in place of the raw included views found above.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, addressStorageLayout,
          arrowView, brandLabelCatalog, buyAsBundleTv, categoryBrandLabelCatalog, changeLocation,
          componentBuyWithProduct, componentRecentSee, componentReviews, componentSimilarProducts,
          componentSimilarQueries, deliveryInformation, deliveryParcelOfficeDescription,
          floatingBtnBuy, floatingLayoutBuy, greyLine, greyLine0, greyLine1, greyLine3, greyLineSet,
          howToGetProduct, binding_layoutLastProduct, binding_layoutProductDescription,
          binding_layoutProductDetailSizes, binding_layoutProductHeader,
          binding_layoutProductSubscribe, locationLayout, numberProductBundlesTv, outOfStock,
          pleaseSelectSizeForDeliveryDetail, productBasketDelegate, productCharacteristicGuarantee,
          productCharacteristicGuaranteeLayout, productDetailAppbar, productDetailBanner,
          binding_productDetailBonuses, binding_productDetailColorsLayout, productDetailRoot,
          productDetailScroll, productDetailScrollContent, rvProductsSet, tvLocation,
          tvProductAdditionalInfo, whereToBuy);
    }
    // Reached only through a break, with id naming the first view not found in lookup order;
    // getResourceName turns the number into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException so that a missing view fails right at binding time, with its name,
    // rather than later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
