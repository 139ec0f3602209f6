/*
 * Binds the item_category_sub_lvl layout, whose root is a lone AppCompatTextView, so rootView and
 * tvCategoryName are one and the same view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ItemCategorySubLvlBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvCategoryName;

    private ItemCategorySubLvlBinding(@NonNull AppCompatTextView rootView,
                                      @NonNull AppCompatTextView tvCategoryName) {
        this.rootView = rootView;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategorySubLvlBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching; the caller places the root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategorySubLvlBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The root is created with parent's layout params but left detached, so parent may be null
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.item_category_sub_lvl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategorySubLvlBinding bind(@NonNull View rootView) {
        // bind can be called directly with any view, so a null is rejected here with the parameter
        // name as message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view class throws ClassCastException at this cast.
        AppCompatTextView tvCategoryName = (AppCompatTextView) rootView;

        return new ItemCategorySubLvlBinding((AppCompatTextView) rootView, tvCategoryName);
    }
}
