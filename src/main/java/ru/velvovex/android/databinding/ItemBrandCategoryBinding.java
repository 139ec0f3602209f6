/*
 * Binds the item_brand_category layout, a MaterialCardView root holding a divider view, a
 * RecyclerView of brand categories and a name text view. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by id and either builds the binding or
 * throws, naming the first id it could not find. The binding only holds references; filling the
 * views is left to its callers.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velvovex.android.R;

public final class ItemBrandCategoryBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final View brandCategoryDivider;

    @NonNull
    public final RecyclerView rvBrandCategories;

    @NonNull
    public final AppCompatTextView tvBrandCategoryName;

    private ItemBrandCategoryBinding(@NonNull MaterialCardView rootView,
                                     @NonNull View brandCategoryDivider,
                                     @NonNull RecyclerView rvBrandCategories,
                                     @NonNull AppCompatTextView tvBrandCategoryName) {
        this.rootView = rootView;
        this.brandCategoryDivider = brandCategoryDivider;
        this.rvBrandCategories = rvBrandCategories;
        this.tvBrandCategoryName = tvBrandCategoryName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root comes back without layout params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrandCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_brand_category, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandCategoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before every lookup so that, on a break, it holds exactly the id that was
            // not found.
            id = R.id.brandCategoryDivider;
            View brandCategoryDivider = ViewBindings.findChildViewById(rootView, id);
            if (brandCategoryDivider == null) {
                break missingId;
            }

            id = R.id.rvBrandCategories;
            RecyclerView rvBrandCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvBrandCategories == null) {
                break missingId;
            }

            id = R.id.tvBrandCategoryName;
            AppCompatTextView tvBrandCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandCategoryName == null) {
                break missingId;
            }

            // The root cast succeeds only if the layout's root is a MaterialCardView; otherwise it
            // throws ClassCastException.
            return new ItemBrandCategoryBinding((MaterialCardView) rootView, brandCategoryDivider,
                    rvBrandCategories, tvBrandCategoryName);
        }
        // Example: if the RecyclerView lookup fails, id is still R.id.rvBrandCategories and
        // getResourceName turns it into its full resource name for the message; the text view
        // after it is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
