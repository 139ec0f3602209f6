/*
 * Binds six child views of a prize item: an image, a colour list, name, price and availability
 * texts, and a text used as the QR-code button. The layout has no root of its own in this binding.
 * inflate puts the layout's contents straight into a caller-supplied parent and then binds that
 * parent, so getRoot returns the parent as a plain View. bind looks up the six children in order
 * and throws a NullPointerException naming the first missing ID.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.color.ColorListView;

/**
 * Interface to the binding object that bundles and maintains all view references for item_prize.xml layout file.
 */
public final class ItemPrizeBinding implements ViewBinding {

    /**
     * Holds whatever view was passed to bind. After inflate, this is the parent rather than a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView btnShowQrCode;

    @NonNull
    public final ColorListView colorsView;

    @NonNull
    public final AppCompatImageView ivPrizeImage;

    @NonNull
    public final AppCompatTextView tvAvailabilityStatus;

    @NonNull
    public final AppCompatTextView tvPrizeName;

    @NonNull
    public final AppCompatTextView tvPrizePrice;

    /**
     * Four parameters are AppCompatTextView. Their order must match the lookups in bind, since a
     * swap compiles but binds the wrong views.
     */
    private ItemPrizeBinding(@NonNull View rootView, @NonNull AppCompatTextView btnShowQrCode,
                             @NonNull ColorListView colorsView,
                             @NonNull AppCompatImageView ivPrizeImage,
                             @NonNull AppCompatTextView tvAvailabilityStatus,
                             @NonNull AppCompatTextView tvPrizeName,
                             @NonNull AppCompatTextView tvPrizePrice) {
        this.rootView = rootView;
        this.btnShowQrCode = btnShowQrCode;
        this.colorsView = colorsView;
        this.ivPrizeImage = ivPrizeImage;
        this.tvAvailabilityStatus = tvAvailabilityStatus;
        this.tvPrizeName = tvPrizeName;
        this.tvPrizePrice = tvPrizePrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout into the given parent and bind to the parent.
     */
    @NonNull
    public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
                                           @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message "parent", before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate adds the inflated views to parent, so no addView
        // call follows.
        inflater.inflate(R.layout.item_prize, parent);
        // Binding the parent means every lookup searches the whole parent, including any views it
        // already held before inflation.
        return bind(parent);
    }

    /**
     * Bind view binding object to the root view.
     */
    @NonNull
    public static ItemPrizeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order is button, colours, image, availability, name, price. Only the first
            // missing view in this order is reported.
            id = R.id.btnShowQrCode;
            AppCompatTextView btnShowQrCode = ViewBindings.findChildViewById(rootView, id);
            if (btnShowQrCode == null) {
                break missingId;
            }

            id = R.id.colorsView;
            ColorListView colorsView = ViewBindings.findChildViewById(rootView, id);
            if (colorsView == null) {
                break missingId;
            }

            id = R.id.ivPrizeImage;
            AppCompatImageView ivPrizeImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPrizeImage == null) {
                break missingId;
            }

            id = R.id.tvAvailabilityStatus;
            AppCompatTextView tvAvailabilityStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailabilityStatus == null) {
                break missingId;
            }

            id = R.id.tvPrizeName;
            AppCompatTextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeName == null) {
                break missingId;
            }

            id = R.id.tvPrizePrice;
            AppCompatTextView tvPrizePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizePrice == null) {
                break missingId;
            }

            // rootView is passed without a cast, so any View type is accepted as the root.
            return new ItemPrizeBinding(rootView, btnShowQrCode, colorsView, ivPrizeImage,
                    tvAvailabilityStatus, tvPrizeName, tvPrizePrice);
        }
        // Example: if btnShowQrCode and colorsView are found but ivPrizeImage is not, id holds
        // R.id.ivPrizeImage and that resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
