/*
 * Binds the item_card_labels layout, a LinearLayout root with a label text view and a nested
 * LinearLayout, both found by id in bind. Inflation goes through the inflate overloads into bind,
 * and bind fails with a NullPointerException naming the first child id it cannot find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemCardLabelsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView productLabel;

    @NonNull
    public final LinearLayout productLabelLayout;

    private ItemCardLabelsBinding(@NonNull LinearLayout rootView,
                                  @NonNull AppCompatTextView productLabel,
                                  @NonNull LinearLayout productLabelLayout) {
        this.rootView = rootView;
        this.productLabel = productLabel;
        this.productLabelLayout = productLabelLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardLabelsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout params but not attached; attachment is done separately,
        // so parent may be null when attachToParent is false.
        View root = inflater.inflate(R.layout.item_card_labels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardLabelsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // productLabel is checked before productLabelLayout; if both are missing, only
            // productLabel's id is reported.
            id = R.id.productLabel;
            // findChildViewById is generic, so the result is cast to the declared type here; a
            // view of another class under this id throws ClassCastException instead of breaking
            // out.
            AppCompatTextView productLabel = ViewBindings.findChildViewById(rootView, id);
            if (productLabel == null) {
                break missingId;
            }

            id = R.id.productLabelLayout;
            LinearLayout productLabelLayout = ViewBindings.findChildViewById(rootView, id);
            if (productLabelLayout == null) {
                break missingId;
            }

            return new ItemCardLabelsBinding((LinearLayout) rootView, productLabel,
                    productLabelLayout);
        }
        // Reached only through a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
