/*
 * Wraps a LinearLayout root that carries a single AppCompatTextView label and gives callers a
 * typed productLabel1 field. Both inflate methods pass the new view into bind. bind looks up the
 * one required child and either builds the instance or throws a NullPointerException naming the
 * missing ID. The root is reachable both through getRoot and through productLabelLayout, which are
 * the same object.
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

/**
 * Interface to the binding object that bundles and maintains all view references for item_labels_product_catalog.xml layout file.
 */
public final class ItemLabelsProductCatalogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout productLabelLayout;

    /**
     * product label 1
     */
    @NonNull
    public final AppCompatTextView productLabel1;

    private ItemLabelsProductCatalogBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout productLabelLayout,
                                            @NonNull AppCompatTextView productLabel1) {
        this.rootView = rootView;
        this.productLabelLayout = productLabelLayout;
        this.productLabel1 = productLabel1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object from inflater.
     */
    @NonNull
    public static ItemLabelsProductCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view binding object from inflater and from parent view tree.
     */
    @NonNull
    public static ItemLabelsProductCatalogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets inflation use the parent's layout params while
        // attachment stays under control here. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_labels_product_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view binding object to the root view.
     */
    @NonNull
    public static ItemLabelsProductCatalogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-ID error.
            LinearLayout productLabelLayout = (LinearLayout) rootView;
            id = R.id.productLabel1;
            AppCompatTextView productLabel1 = ViewBindings.findChildViewById(rootView, id);
            // With a single lookup, a missing child always reports R.id.productLabel1 in the
            // exception below.
            if (productLabel1 == null) {
                break missingId;
            }

            return new ItemLabelsProductCatalogBinding((LinearLayout) rootView, productLabelLayout,
                    productLabel1);
        }
        // getResourceName turns the numeric ID into its resource name, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
