/*
 * Binds the item_coupons_basket layout, a CardView root holding fourteen child views found by id.
 * They cover the coupon image and texts, a date layout, a clock icon, state and status layouts,
 * applied and not-applied discount text views, and two further icon views. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up every child in a fixed order and
 * either builds the binding with all of them or throws a NullPointerException naming the first id
 * it could not find. The binding holds only the references, set once in the private constructor.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemCouponsBasketBinding implements ViewBinding {
    /**
     * rootView is kept private and reached through getRoot; it is not one of the looked-up
     * children.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView clockIv;

    @NonNull
    public final ConstraintLayout couponDate;

    @NonNull
    public final ImageView couponImage;

    @NonNull
    public final LinearLayout couponInfo;

    @NonNull
    public final LinearLayoutCompat couponStateLayout;

    @NonNull
    public final AppCompatTextView couponText1;

    @NonNull
    public final AppCompatTextView couponText2;

    @NonNull
    public final AppCompatTextView couponUseUpTo;

    @NonNull
    public final LinearLayout couponsLayout;

    @NonNull
    public final TextView discountApplied;

    @NonNull
    public final TextView discountNotApplied;

    @NonNull
    public final LinearLayoutCompat layoutStoryOrderProductStatus;

    @NonNull
    public final AppCompatImageView selectCouponsBasketV2;

    @NonNull
    public final AppCompatImageView shareGeneralCoupon;

    /**
     * Private, so the only way to get an instance is bind, which passes only views it has found;
     * the argument order matches the field order.
     */
    private ItemCouponsBasketBinding(@NonNull CardView rootView, @NonNull ImageView clockIv,
                                     @NonNull ConstraintLayout couponDate,
                                     @NonNull ImageView couponImage,
                                     @NonNull LinearLayout couponInfo,
                                     @NonNull LinearLayoutCompat couponStateLayout,
                                     @NonNull AppCompatTextView couponText1,
                                     @NonNull AppCompatTextView couponText2,
                                     @NonNull AppCompatTextView couponUseUpTo,
                                     @NonNull LinearLayout couponsLayout,
                                     @NonNull TextView discountApplied,
                                     @NonNull TextView discountNotApplied,
                                     @NonNull LinearLayoutCompat layoutStoryOrderProductStatus,
                                     @NonNull AppCompatImageView selectCouponsBasketV2,
                                     @NonNull AppCompatImageView shareGeneralCoupon) {
        this.rootView = rootView;
        this.clockIv = clockIv;
        this.couponDate = couponDate;
        this.couponImage = couponImage;
        this.couponInfo = couponInfo;
        this.couponStateLayout = couponStateLayout;
        this.couponText1 = couponText1;
        this.couponText2 = couponText2;
        this.couponUseUpTo = couponUseUpTo;
        this.couponsLayout = couponsLayout;
        this.discountApplied = discountApplied;
        this.discountNotApplied = discountNotApplied;
        this.layoutStoryOrderProductStatus = layoutStoryOrderProductStatus;
        this.selectCouponsBasketV2 = selectCouponsBasketV2;
        this.shareGeneralCoupon = shareGeneralCoupon;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponsBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponsBasketBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout params, but attaching is left to addView, so the same
        // path serves both attached and detached use.
        View root = inflater.inflate(R.layout.item_coupons_basket, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponsBasketBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each id is stored before its lookup so that a break leaves id pointing at the view
            // that was not found; a missing couponText2 means the first six lookups succeeded and
            // the rest are never searched.
            id = R.id.clockIv;
            // findChildViewById is generic, so each result is cast to the type declared on the
            // left; a view of the wrong class under an id throws ClassCastException rather than
            // being reported as missing.
            ImageView clockIv = ViewBindings.findChildViewById(rootView, id);
            if (clockIv == null) {
                break missingId;
            }

            id = R.id.couponDate;
            ConstraintLayout couponDate = ViewBindings.findChildViewById(rootView, id);
            if (couponDate == null) {
                break missingId;
            }

            id = R.id.couponImage;
            ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
            if (couponImage == null) {
                break missingId;
            }

            id = R.id.couponInfo;
            LinearLayout couponInfo = ViewBindings.findChildViewById(rootView, id);
            if (couponInfo == null) {
                break missingId;
            }

            id = R.id.couponStateLayout;
            // couponStateLayout and layoutStoryOrderProductStatus are typed as LinearLayoutCompat,
            // while couponInfo and couponsLayout are plain LinearLayout; changing a widget class
            // in the layout means changing the type here too.
            LinearLayoutCompat couponStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponStateLayout == null) {
                break missingId;
            }

            id = R.id.couponText1;
            AppCompatTextView couponText1 = ViewBindings.findChildViewById(rootView, id);
            if (couponText1 == null) {
                break missingId;
            }

            id = R.id.couponText2;
            AppCompatTextView couponText2 = ViewBindings.findChildViewById(rootView, id);
            if (couponText2 == null) {
                break missingId;
            }

            id = R.id.couponUseUpTo;
            AppCompatTextView couponUseUpTo = ViewBindings.findChildViewById(rootView, id);
            if (couponUseUpTo == null) {
                break missingId;
            }

            id = R.id.couponsLayout;
            LinearLayout couponsLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponsLayout == null) {
                break missingId;
            }

            id = R.id.discountApplied;
            // discountApplied and discountNotApplied are both required; the layout must contain
            // each of them for bind to succeed.
            TextView discountApplied = ViewBindings.findChildViewById(rootView, id);
            if (discountApplied == null) {
                break missingId;
            }

            id = R.id.discountNotApplied;
            TextView discountNotApplied = ViewBindings.findChildViewById(rootView, id);
            if (discountNotApplied == null) {
                break missingId;
            }

            id = R.id.layoutStoryOrderProductStatus;
            LinearLayoutCompat layoutStoryOrderProductStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStoryOrderProductStatus == null) {
                break missingId;
            }

            id = R.id.selectCouponsBasketV2;
            AppCompatImageView selectCouponsBasketV2 = ViewBindings.findChildViewById(rootView, id);
            if (selectCouponsBasketV2 == null) {
                break missingId;
            }

            id = R.id.shareGeneralCoupon;
            AppCompatImageView shareGeneralCoupon = ViewBindings.findChildViewById(rootView, id);
            if (shareGeneralCoupon == null) {
                break missingId;
            }

            // The root cast assumes the layout's root element is a CardView; any other class
            // throws ClassCastException here, after all lookups have passed.
            return new ItemCouponsBasketBinding((CardView) rootView, clockIv, couponDate, couponImage,
                    couponInfo, couponStateLayout, couponText1, couponText2, couponUseUpTo,
                    couponsLayout, discountApplied, discountNotApplied, layoutStoryOrderProductStatus,
                    selectCouponsBasketV2, shareGeneralCoupon);
        }
        // Example: if selectCouponsBasketV2 is absent, id is R.id.selectCouponsBasketV2 when the
        // block breaks, and getResourceName turns it into the full resource name appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind time with the missing view's name, not later when a field
        // would first be dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
