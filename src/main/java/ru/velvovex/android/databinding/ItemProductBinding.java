/*
 * Holds typed references to the 22 child views of the item_product layout, found under a
 * caller-supplied root. inflate requires a parent, inflates the layout into it and binds that
 * parent, so the parent becomes the binding's root. bind can also be called directly on a tree
 * that already contains the IDs. The lookups form one nested chain in field order: each child is
 * fetched and cast, the first missing ID ends the chain with a NullPointerException naming it, and
 * only a complete set yields a binding. The set of views matches ItemProductBigBinding except that
 * llProductName is absent.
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
 * Every field is final and assigned once by the private constructor. Changes to the view tree
 * after bind are not reflected until bind runs again.
 */
public final class ItemProductBinding implements ViewBinding {
    /**
     * Holds a nested binding rather than a view. It is built by passing the view with ID
     * addToBasket to ViewProductComponentButtonBinding.bind.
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
     * Here ratingIcon directly follows ivProductVideoIndicator in the lookup order, with no
     * llProductName lookup between them as in ItemProductBigBinding.
     */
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
     * This is the view passed to bind. After inflate it is the caller's parent, not a view built
     * from the layout.
     */
    private final View rootView;

    /**
     * Returns the bind-time root, which after inflate is the container the layout was added to.
     */
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Private, so every instance comes from bind with all arguments already checked for null. The
     * argument order has to match the call in bind. Adjacent parameters such as tvProductName,
     * tvProductOldPrice and tvProductPrice share a type, so a swapped pair would compile and
     * silently bind the wrong view.
     */
    private ItemProductBinding(View rootView, ViewProductComponentButtonBinding addToBasket, LinearLayout backTinting, LottieAnimationView basketAnimation, ColorListInfoView colorListInfoView, ProductLabelComponent componentProductLabel, LinearLayoutCompat galleryProductImage, LinearLayoutCompat infoLine1, LinearLayoutCompat infoLine2, AppCompatImageView ivProductFavorite, AppCompatImageView ivProductIcon, AppCompatImageView ivProductImage, AppCompatImageView ivProductVideoIndicator, AppCompatImageView ratingIcon, AppCompatTextView ratingValue, AppCompatImageView reviewsIcon, AppCompatTextView reviewsNumber, AppCompatTextView tvProductBrand, AppCompatTextView tvProductDiscount, AppCompatTextView tvProductName, AppCompatTextView tvProductOldPrice, AppCompatTextView tvProductPrice, ViewPager2 vpProductImages) {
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
     * Always attaches the layout to the given parent; there is no way to inflate it detached
     * through this class.
     */
    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Rejects a null parent up front with the message "parent", before the inflater is called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate overload adds the new views to parent and returns
        // parent, so the result is not needed here.
        inflater.inflate(R.layout.item_product, parent);
        // Lookups start at parent and cover all of its descendants, including any views that were
        // already there before this call.
        return bind(parent);
    }

    /**
     * Works on any view whose subtree holds all 22 IDs. Each found view is cast to its declared
     * type, so a view with a matching ID but another class throws ClassCastException rather than
     * the missing-view error.
     */
    public static ItemProductBinding bind(View rootView) {
        // Set only on a failure branch, to the first ID that was not found. The success path
        // returns without using it.
        int id;
        // Fetched as a plain View because it is only passed on to the nested binding.
        View addToBasket = ViewBindings.findChildViewById(rootView, R.id.addToBasket);
        if (addToBasket != null) {
            // Runs before the remaining lookups, so any exception from the nested bind is raised
            // before backTinting or later IDs are checked.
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
                                                                                                // Reached only after all lookups above succeeded, so
                                                                                                // the binding never holds a null view.
                                                                                                return new ItemProductBinding(rootView, addToBasketBinding, backTinting, basketAnimation, colorListInfoView, componentProductLabel, galleryProductImage, infoLine1, infoLine2, ivProductFavorite, ivProductIcon, ivProductImage, ivProductVideoIndicator, ratingIcon, ratingValue, reviewsIcon, reviewsNumber, tvProductBrand, tvProductDiscount, tvProductName, tvProductOldPrice, tvProductPrice, vpProductImages);
                                                                                            }
                                                                                            // Every else branch stores the ID of the lookup that
                                                                                            // just failed. For example, if tvProductBrand and
                                                                                            // vpProductImages are both absent, the chain stops
                                                                                            // at tvProductBrand and only that ID is reported.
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
            // With addToBasket missing, no other lookup has run and no nested binding was made.
            id = R.id.addToBasket;
        }
        // Converts the numeric ID into its package:type/entry resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller receives this exception instead of a partially filled binding whenever the
        // view tree does not contain the expected IDs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
