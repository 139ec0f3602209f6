package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

/**
 * Interface to the binding object that bundles and maintains all view references for item_plus_placeholder_products_set.xml layout file.
 */
public final class ItemPlusPlaceholderProductsSetBinding implements ViewBinding {

    /**
     * The only view held; the layout binds no child views by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ItemPlusPlaceholderProductsSetBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object from inflater.
     */
    @NonNull
    public static ItemPlusPlaceholderProductsSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view binding object from inflater and from parent view tree.
     */
    @NonNull
    public static ItemPlusPlaceholderProductsSetBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so layout params come from parent; the optional add follows.
        View root = inflater.inflate(R.layout.item_plus_placeholder_products_set, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view binding object to the root view.
     */
    @NonNull
    public static ItemPlusPlaceholderProductsSetBinding bind(@NonNull View rootView) {
        // A null root is rejected with a named exception before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // No child lookups are made, so binding fails only when the root is not a
        // ConstraintLayout.
        return new ItemPlusPlaceholderProductsSetBinding((ConstraintLayout) rootView);
    }
}
