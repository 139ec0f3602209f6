/*
 * Gives typed access to the three child views of the item_prize_color layout, whose root is a
 * CardView. The inflate methods create the layout and hand its root to bind. bind looks up each
 * child by ID and either builds the instance or throws, naming the first ID it could not find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemPrizeColorBinding implements ViewBinding {
    private final CardView rootView;

    public final AppCompatImageView ivProductColorPreview;

    public final AppCompatImageView ivProductColorTint;

    public final View selectedColorMarker;

    public CardView getRoot() {
        return this.rootView;
    }

    private ItemPrizeColorBinding(CardView rootView, AppCompatImageView ivProductColorPreview, AppCompatImageView ivProductColorTint, View selectedColorMarker) {
        this.rootView = rootView;
        this.ivProductColorPreview = ivProductColorPreview;
        this.ivProductColorTint = ivProductColorTint;
        this.selectedColorMarker = selectedColorMarker;
    }

    public static ItemPrizeColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets layout params from it. Attaching
     * happens here through addView, and only when asked. Passing attachToParent true with a null
     * parent fails at addView.
     */
    public static ItemPrizeColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_prize_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in the order preview, tint, marker, and the first missing one decides
     * the reported ID. With both tint and marker absent, the message names ivProductColorTint. The
     * final cast throws ClassCastException unless rootView is a CardView.
     */
    public static ItemPrizeColorBinding bind(View rootView) {
        int id;
        AppCompatImageView ivProductColorPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivProductColorPreview);
        if (ivProductColorPreview != null) {
            AppCompatImageView ivProductColorTint = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivProductColorTint);
            if (ivProductColorTint != null) {
                View selectedColorMarker = ViewBindings.findChildViewById(rootView, R.id.selectedColorMarker);

                if (selectedColorMarker != null) {
                    return new ItemPrizeColorBinding((CardView) rootView, ivProductColorPreview, ivProductColorTint, selectedColorMarker);
                }
                id = R.id.selectedColorMarker;
            } else {
                id = R.id.ivProductColorTint;
            }
        } else {
            id = R.id.ivProductColorPreview;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
