/*
 * Holds typed references to the 23 child views of the item_product_big layout, all found under a
 * caller-supplied root. inflate requires a parent, inflates the layout straight into it and then
 * binds that parent, so the parent itself becomes the binding's root. bind alone can be used on
 * any view tree that already contains these IDs. The lookups run as one nested chain: each child
 * is fetched by ID and cast to its widget type, and the first missing ID stops the chain and is
 * reported in a NullPointerException. Only when every lookup succeeds is the binding built. The
 * addToBasket child is wrapped in its own nested binding rather than held as a plain view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.color.ColorListInfoView;
import ru.velvovex.android.presentation.components.product.ProductLabelComponent;

/**
 * Every field is final and set once in the private constructor, so an instance is a fixed snapshot
 * of the views found at bind time. If views in the tree are later replaced, a new bind is needed
 * to reach them.
 */
public final class ItemProductBigBinding implements ViewBinding {
    /**
     * Unlike the other fields this is a binding, not a view. It is produced by
     * ViewProductComponentButtonBinding.bind applied to the view with ID addToBasket, and gives
     * typed access through that class.
     */
    public final ViewProductComponentButtonBinding addToBasket;

    public final LinearLayout backTinting;
    public final LottieAnimationView basketAnimation;
    public final ColorListInfoView colorListInfoView;
    public final ProductLabelComponent componentProductLabel;

    public final LinearLayoutCompat galleryProductImage;

    public final LinearLayoutCompat infoLine1;

    public final LinearLayoutCompat infoLine2;

    public final AppCompatImageView ivProductFavorite;

    public final AppCompatImageView ivProductIcon;

    public final AppCompatImageView ivProductImage;

    public final AppCompatImageView ivProductVideoIndicator;

    /**
     * This is the one child bound here that ItemProductBinding does not bind. It is looked up
     * between ivProductVideoIndicator and ratingIcon.
     */
    public final LinearLayoutCompat llProductName;

    public final AppCompatImageView ratingIcon;

    public final AppCompatTextView ratingValue;

    public final AppCompatImageView reviewsIcon;

    public final AppCompatTextView reviewsNumber;

    public final AppCompatTextView tvProductBrand;

    public final AppCompatTextView tvProductDiscount;

    public final AppCompatTextView tvProductName;

    public final AppCompatTextView tvProductOldPrice;

    public final AppCompatTextView tvProductPrice;

    public final ViewPager2 vpProductImages;
    /**
     * This is whatever view was passed to bind, not necessarily a view created from the layout.
     * After inflate it is the caller's parent ViewGroup.
     */
    private final View rootView;

    /**
     * Returns the bind-time root. When the binding came from inflate, that root is the caller's
     * parent rather than a view created from the layout.
     */
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The argument order must match the call in bind. Several neighbouring parameters share
     * a type (ratingIcon and reviewsIcon are both AppCompatImageView, and five text views follow
     * one another), so a swap would still compile while wiring the wrong view.
     */
    private ItemProductBigBinding(View rootView, ViewProductComponentButtonBinding addToBasket, LinearLayout backTinting, LottieAnimationView basketAnimation, ColorListInfoView colorListInfoView, ProductLabelComponent componentProductLabel, LinearLayoutCompat galleryProductImage, LinearLayoutCompat infoLine1, LinearLayoutCompat infoLine2, AppCompatImageView ivProductFavorite, AppCompatImageView ivProductIcon, AppCompatImageView ivProductImage, AppCompatImageView ivProductVideoIndicator, LinearLayoutCompat llProductName, AppCompatImageView ratingIcon, AppCompatTextView ratingValue, AppCompatImageView reviewsIcon, AppCompatTextView reviewsNumber, AppCompatTextView tvProductBrand, AppCompatTextView tvProductDiscount, AppCompatTextView tvProductName, AppCompatTextView tvProductOldPrice, AppCompatTextView tvProductPrice, ViewPager2 vpProductImages) {
        this.rootView = rootView;
        this.addToBasket = addToBasket;
        this.backTinting = backTinting;
        this.basketAnimation = basketAnimation;
        this.colorListInfoView = colorListInfoView;
        this.componentProductLabel = componentProductLabel;
        this.galleryProductImage = galleryProductImage;
        this.infoLine1 = infoLine1;
        this.infoLine2 = infoLine2;
        this.ivProductFavorite = ivProductFavorite;
        this.ivProductIcon = ivProductIcon;
        this.ivProductImage = ivProductImage;
        this.ivProductVideoIndicator = ivProductVideoIndicator;
        this.llProductName = llProductName;
        this.ratingIcon = ratingIcon;
        this.ratingValue = ratingValue;
        this.reviewsIcon = reviewsIcon;
        this.reviewsNumber = reviewsNumber;
        this.tvProductBrand = tvProductBrand;
        this.tvProductDiscount = tvProductDiscount;
        this.tvProductName = tvProductName;
        this.tvProductOldPrice = tvProductOldPrice;
        this.tvProductPrice = tvProductPrice;
        this.vpProductImages = vpProductImages;
    }

    /**
     * There is no overload without a parent and no attach flag, so the layout is always added to
     * the given parent.
     */
    public static ItemProductBigBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The explicit check makes a null parent fail here, with the message "parent", before any
        // inflation takes place.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent and returns parent. Its
        // return value is therefore dropped, and the new views are reached through parent below.
        inflater.inflate(R.layout.item_product_big, parent);
        // Binding the parent means lookups search everything under it, including views it already
        // held before this call, not only the freshly inflated content.
        return bind(parent);
    }

    /**
     * Works on any view whose subtree contains all 23 IDs. Views are fetched in field order and
     * each result is cast to its declared widget type. A view with the right ID but a different
     * class therefore throws ClassCastException instead of the missing-view error.
     */
    public static ItemProductBigBinding bind(View rootView) {
        // Assigned only on a failure branch, to the ID of the first child found missing. The
        // success path returns before this value is ever read.
        int id;
        // Kept as a plain View because it is handed to the nested binding rather than stored
        // directly.
        View addToBasket = ViewBindings.findChildViewById(rootView, R.id.addToBasket);
        if (addToBasket != null) {
            // This nested bind runs before any other lookup, so anything it throws surfaces before
            // backTinting or any later ID is checked.
            ViewProductComponentButtonBinding addToBasketBinding = ViewProductComponentButtonBinding.bind(addToBasket);
            LinearLayout backTinting = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.backTinting);
            if (backTinting != null) {
                LottieAnimationView basketAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.basketAnimation);
                if (basketAnimation != null) {
                    ColorListInfoView colorListInfoView = (ColorListInfoView) ViewBindings.findChildViewById(rootView, R.id.colorListInfoView);
                    if (colorListInfoView != null) {
                        ProductLabelComponent componentProductLabel = (ProductLabelComponent) ViewBindings.findChildViewById(rootView, R.id.componentProductLabel);
                        if (componentProductLabel != null) {
                            LinearLayoutCompat galleryProductImage = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.galleryProductImage);
                            if (galleryProductImage != null) {
                                LinearLayoutCompat infoLine1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.infoLine1);
                                if (infoLine1 != null) {
                                    LinearLayoutCompat infoLine2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.infoLine2);
                                    if (infoLine2 != null) {
                                        AppCompatImageView ivProductFavorite = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivProductFavorite);
                                        if (ivProductFavorite != null) {
                                            AppCompatImageView ivProductIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivProductIcon);
                                            if (ivProductIcon != null) {
                                                AppCompatImageView ivProductImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivProductImage);
                                                if (ivProductImage != null) {
                                                    AppCompatImageView ivProductVideoIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivProductVideoIndicator);
                                                    if (ivProductVideoIndicator != null) {
                                                        LinearLayoutCompat llProductName = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llProductName);
                                                        if (llProductName != null) {
                                                            AppCompatImageView ratingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ratingIcon);
                                                            if (ratingIcon != null) {
                                                                AppCompatTextView ratingValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ratingValue);
                                                                if (ratingValue != null) {
                                                                    AppCompatImageView reviewsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.reviewsIcon);
                                                                    if (reviewsIcon != null) {
                                                                        AppCompatTextView reviewsNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.reviewsNumber);
                                                                        if (reviewsNumber != null) {
                                                                            AppCompatTextView tvProductBrand = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvProductBrand);
                                                                            if (tvProductBrand != null) {
                                                                                AppCompatTextView tvProductDiscount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvProductDiscount);
                                                                                if (tvProductDiscount != null) {
                                                                                    AppCompatTextView tvProductName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvProductName);
                                                                                    if (tvProductName != null) {
                                                                                        AppCompatTextView tvProductOldPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvProductOldPrice);
                                                                                        if (tvProductOldPrice != null) {
                                                                                            AppCompatTextView tvProductPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvProductPrice);
                                                                                            if (tvProductPrice != null) {
                                                                                                ViewPager2 vpProductImages = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vpProductImages);
                                                                                                if (vpProductImages != null) {
                                                                                                    // Reached only when every lookup above returned
                                                                                                    // non-null, so none of the fields passed here is
                                                                                                    // null.
                                                                                                    return new ItemProductBigBinding(rootView, addToBasketBinding, backTinting, basketAnimation, colorListInfoView, componentProductLabel, galleryProductImage, infoLine1, infoLine2, ivProductFavorite, ivProductIcon, ivProductImage, ivProductVideoIndicator, llProductName, ratingIcon, ratingValue, reviewsIcon, reviewsNumber, tvProductBrand, tvProductDiscount, tvProductName, tvProductOldPrice, tvProductPrice, vpProductImages);
                                                                                                }
                                                                                                // Each else branch records the ID whose lookup
                                                                                                // failed one level up. For example, if ratingValue
                                                                                                // is absent, the chain stops at its check and id
                                                                                                // becomes R.id.ratingValue. No later IDs are
                                                                                                // examined, even if they are also missing.
                                                                                                id = R.id.vpProductImages;
                                                                                            } else {
                                                                                                id = R.id.tvProductPrice;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.tvProductOldPrice;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.tvProductName;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.tvProductDiscount;
                                                                                }
                                                                            } else {
                                                                                id = R.id.tvProductBrand;
                                                                            }
                                                                        } else {
                                                                            id = R.id.reviewsNumber;
                                                                        }
                                                                    } else {
                                                                        id = R.id.reviewsIcon;
                                                                    }
                                                                } else {
                                                                    id = R.id.ratingValue;
                                                                }
                                                            } else {
                                                                id = R.id.ratingIcon;
                                                            }
                                                        } else {
                                                            id = R.id.llProductName;
                                                        }
                                                    } else {
                                                        id = R.id.ivProductVideoIndicator;
                                                    }
                                                } else {
                                                    id = R.id.ivProductImage;
                                                }
                                            } else {
                                                id = R.id.ivProductIcon;
                                            }
                                        } else {
                                            id = R.id.ivProductFavorite;
                                        }
                                    } else {
                                        id = R.id.infoLine2;
                                    }
                                } else {
                                    id = R.id.infoLine1;
                                }
                            } else {
                                id = R.id.galleryProductImage;
                            }
                        } else {
                            id = R.id.componentProductLabel;
                        }
                    } else {
                        id = R.id.colorListInfoView;
                    }
                } else {
                    id = R.id.basketAnimation;
                }
            } else {
                id = R.id.backTinting;
            }
        } else {
            // The outermost failure: with addToBasket missing, nothing else was looked up and the
            // nested binding was never created.
            id = R.id.addToBasket;
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // names the view readably rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that does not match this binding ends here, and the caller gets no partially
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
