/*
 * Binds the item_brand_grid layout, whose root is a single AppCompatImageView shared by rootView
 * and ivBrandImage; it is built the same way as ItemBrandBinding but from its own layout resource.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ItemBrandGridBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView ivBrandImage;

    private ItemBrandGridBinding(@NonNull AppCompatImageView rootView,
                                 @NonNull AppCompatImageView ivBrandImage) {
        this.rootView = rootView;
        this.ivBrandImage = ivBrandImage;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent without being attached; addView below does the
        // attaching only when asked.
        View root = inflater.inflate(R.layout.item_brand_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandGridBinding bind(@NonNull View rootView) {
        // This check covers callers of bind other than inflate, which passes the view it has just
        // inflated.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not an AppCompatImageView.
        AppCompatImageView ivBrandImage = (AppCompatImageView) rootView;

        return new ItemBrandGridBinding((AppCompatImageView) rootView, ivBrandImage);
    }
}
