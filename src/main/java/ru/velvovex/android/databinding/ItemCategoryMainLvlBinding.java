/*
 * Binds the item_category_main_lvl layout, a CardView root exposed both as rootView and as
 * cardCategory, holding a text view and an image view that bind finds by id. The inflate overloads
 * inflate the layout and pass the root to bind. bind throws a NullPointerException naming the
 * first child it cannot find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemCategoryMainLvlBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardCategory;

    @NonNull
    public final AppCompatTextView categoriText1;

    @NonNull
    public final AppCompatImageView ivCategory;

    private ItemCategoryMainLvlBinding(@NonNull CardView rootView,
                                       @NonNull CardView cardCategory,
                                       @NonNull AppCompatTextView categoriText1,
                                       @NonNull AppCompatImageView ivCategory) {
        this.rootView = rootView;
        this.cardCategory = cardCategory;
        this.categoriText1 = categoriText1;
        this.ivCategory = ivCategory;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryMainLvlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryMainLvlBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_category_main_lvl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryMainLvlBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // cardCategory is the root itself, taken without a lookup, so it cannot be missing and
            // leaves id untouched; a root that is not a CardView throws ClassCastException here.
            CardView cardCategory = (CardView) rootView;

            // The text view is checked first, so if both children are absent the error names
            // categoriText1.
            id = R.id.categoriText1;
            AppCompatTextView categoriText1 = ViewBindings.findChildViewById(rootView, id);
            if (categoriText1 == null) {
                break missingId;
            }

            id = R.id.ivCategory;
            AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivCategory == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as cardCategory, so both fields
            // refer to one CardView.
            return new ItemCategoryMainLvlBinding((CardView) rootView, cardCategory, categoriText1,
                    ivCategory);
        }
        // id holds the last id assigned before the break, which is the child whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
