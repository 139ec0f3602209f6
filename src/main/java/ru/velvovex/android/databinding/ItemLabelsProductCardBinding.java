/*
 * Holds typed references to a LinearLayout root and the two AppCompatTextView labels inside it, so
 * callers reach productLabel1 and productLabel2 without repeated ID lookups. Both inflate methods
 * create the view tree and end in bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves each required child in turn and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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
 * Interface to the binding object that bundles and maintains all view references for item_labels_product_card.xml layout file.
 */
public final class ItemLabelsProductCardBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same object as productLabelLayout, because bind passes the
     * root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout productLabelLayout;

    /**
     * product label 1
     */
    @NonNull
    public final AppCompatTextView productLabel1;

    /**
     * product label 2
     */
    @NonNull
    public final AppCompatTextView productLabel2;

    private ItemLabelsProductCardBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout productLabelLayout,
                                         @NonNull AppCompatTextView productLabel1,
                                         @NonNull AppCompatTextView productLabel2) {
        this.rootView = rootView;
        this.productLabelLayout = productLabelLayout;
        this.productLabel1 = productLabel1;
        this.productLabel2 = productLabel2;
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
    public static ItemLabelsProductCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the new root is left detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view binding object from inflater and from parent view tree.
     */
    @NonNull
    public static ItemLabelsProductCardBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that bind receives the layout's own root, not the parent;
        // the parent only supplies layout params. Asking to attach with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_labels_product_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view binding object to the root view.
     */
    @NonNull
    public static ItemLabelsProductCardBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to the error path while id still holds the
        // ID that was not found.
        missingId: {
            LinearLayout productLabelLayout = (LinearLayout) rootView;
            id = R.id.productLabel1;
            AppCompatTextView productLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (productLabel1 == null) {
                break missingId;
            }

            id = R.id.productLabel2;
            AppCompatTextView productLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (productLabel2 == null) {
                break missingId;
            }

            return new ItemLabelsProductCardBinding((LinearLayout) rootView, productLabelLayout,
                    productLabel1, productLabel2);
        }
        // Example: if productLabel1 is found and productLabel2 is missing, id stays at
        // R.id.productLabel2, so that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
