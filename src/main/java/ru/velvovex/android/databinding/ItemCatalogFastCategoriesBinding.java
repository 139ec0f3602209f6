/*
 * Binds the item_catalog_fast_categories layout, whose root is one Material Chip, so rootView and
 * fastCategory are the same view and no child lookup is needed.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import ru.velvovex.android.R;

public final class ItemCatalogFastCategoriesBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    @NonNull
    public final Chip fastCategory;

    /**
     * Private: instances come only from bind, which checks the root's type by casting it.
     */
    private ItemCatalogFastCategoriesBinding(@NonNull Chip rootView, @NonNull Chip fastCategory) {
        this.rootView = rootView;
        this.fastCategory = fastCategory;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCatalogFastCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the chip's root gets no container-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCatalogFastCategoriesBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_catalog_fast_categories, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCatalogFastCategoriesBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a Chip, including a view from another layout, makes this cast throw
        // ClassCastException.
        Chip fastCategory = (Chip) rootView;

        return new ItemCatalogFastCategoriesBinding((Chip) rootView, fastCategory);
    }
}
