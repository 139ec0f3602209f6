/*
 * Binds the item_city layout, a RelativeLayout root also exposed as cityContainer, holding a
 * selection image and a city name text view. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up both children by id and throws a NullPointerException naming the
 * first one missing.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemCityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout cityContainer;

    @NonNull
    public final AppCompatImageView ivIsSelected;

    @NonNull
    public final AppCompatTextView tvCity;

    private ItemCityBinding(@NonNull RelativeLayout rootView,
                            @NonNull RelativeLayout cityContainer,
                            @NonNull AppCompatImageView ivIsSelected,
                            @NonNull AppCompatTextView tvCity) {
        this.rootView = rootView;
        this.cityContainer = cityContainer;
        this.ivIsSelected = ivIsSelected;
        this.tvCity = tvCity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the root is added only by the explicit addView below, with
        // layout params already taken from parent.
        View root = inflater.inflate(R.layout.item_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The container is the root view cast to RelativeLayout; there is no id lookup, so it
            // cannot trigger the missing-view path.
            RelativeLayout cityContainer = (RelativeLayout) rootView;

            id = R.id.ivIsSelected;
            // A view of another class under this id throws ClassCastException at this assignment
            // rather than counting as missing.
            AppCompatImageView ivIsSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivIsSelected == null) {
                break missingId;
            }

            id = R.id.tvCity;
            AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            // rootView and cityContainer end up as the same RelativeLayout.
            return new ItemCityBinding((RelativeLayout) rootView, cityContainer, ivIsSelected,
                    tvCity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
