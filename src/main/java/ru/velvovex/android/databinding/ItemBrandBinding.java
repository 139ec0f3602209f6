/*
 * Binds the item_brand layout, whose root is itself the brand image, so rootView and ivBrandImage
 * hold the same AppCompatImageView. Both inflate overloads end in bind, which callers may also
 * call on a view they inflated themselves.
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

public final class ItemBrandBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView ivBrandImage;

    private ItemBrandBinding(@NonNull AppCompatImageView rootView,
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
    public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater give the root layout params from
        // that parent; attaching, if wanted, is done by addView below.
        View root = inflater.inflate(R.layout.item_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an AppCompatImageView makes this cast throw ClassCastException.
        AppCompatImageView ivBrandImage = (AppCompatImageView) rootView;

        return new ItemBrandBinding((AppCompatImageView) rootView, ivBrandImage);
    }
}
