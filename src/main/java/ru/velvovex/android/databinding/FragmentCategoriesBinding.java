/*
 * Binds the categories screen layout to typed fields for its toolbar, network banner and category
 * list. Both inflate overloads inflate fragment_categories and finish in bind, which can also wrap
 * an already inflated view. bind checks each required child in order and throws on the first one
 * absent. A successful call therefore returns a binding whose fields are all set and whose getRoot
 * is the bound ConstraintLayout.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentCategoriesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DefaultToolbar categoriesAppbar;

    @NonNull
    public final NetworkStateBanner categoriesBanner;

    @NonNull
    public final RecyclerView rvCategories;

    private FragmentCategoriesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull DefaultToolbar categoriesAppbar,
            @NonNull NetworkStateBanner categoriesBanner,
            @NonNull RecyclerView rvCategories
    ) {
        this.rootView = rootView;
        this.categoriesAppbar = categoriesAppbar;
        this.categoriesBanner = categoriesBanner;
        this.rvCategories = rvCategories;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here because inflating with attach true returns the parent, which
        // bind could not use. Attaching happens through addView instead, so a true flag needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.fragment_categories, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCategoriesBinding bind(@NonNull View view) {
        int id;
        // id always holds the id of the lookup in progress, so a break here reports
        // categoriesAppbar, categoriesBanner or rvCategories, whichever fails first.
        missingId:
        {
            id = R.id.categoriesAppbar;
            DefaultToolbar categoriesAppbar = ViewBindings.findChildViewById(view, id);
            if (categoriesAppbar == null) {
                break missingId;
            }

            id = R.id.categoriesBanner;
            NetworkStateBanner categoriesBanner = ViewBindings.findChildViewById(view, id);
            if (categoriesBanner == null) {
                break missingId;
            }

            id = R.id.rvCategories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(view, id);
            if (rvCategories == null) {
                break missingId;
            }

            // The bound view itself becomes rootView and must be a ConstraintLayout, or this cast
            // throws.
            return new FragmentCategoriesBinding((ConstraintLayout) view, categoriesAppbar, categoriesBanner, rvCategories);
        }
        // The numeric id is converted to its full resource name so the exception names the missing
        // child, e.g. ru.velvovex.android:id/rvCategories.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
