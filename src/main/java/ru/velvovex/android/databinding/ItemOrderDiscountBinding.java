/*
 * Binds a ConstraintLayout discount row with one TextView for the discount name and one for its
 * value, both exposed as typed fields. The inflate methods create the row and hand it to bind.
 * bind resolves the name view, then the value view, and constructs the binding only when both
 * exist. A missing child ends in a NullPointerException naming its ID.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * Interface to the binding object that bundles and maintains all view references for item_order_discount.xml layout file.
 */
public final class ItemOrderDiscountBinding implements ViewBinding {

    /**
     * Exposed only through getRoot. There is no separate field for the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView orderDiscountName;

    /**
     * Discount value
     */
    @NonNull
    public final TextView orderDiscountValue;

    private ItemOrderDiscountBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView orderDiscountName,
                                     @NonNull TextView orderDiscountValue) {
        this.rootView = rootView;
        this.orderDiscountName = orderDiscountName;
        this.orderDiscountValue = orderDiscountValue;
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
    public static ItemOrderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the row is returned unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view binding object from inflater and from parent view tree.
     */
    @NonNull
    public static ItemOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so that bind receives the row's own root. When attachToParent
        // is true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_order_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view binding object to the root view.
     */
    @NonNull
    public static ItemOrderDiscountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The name is checked before the value, so when both are missing the error reports
            // R.id.orderDiscountName.
            id = R.id.orderDiscountName;
            TextView orderDiscountName = ViewBindings.findChildViewById(rootView, id);
            if (orderDiscountName == null) {
                break missingId;
            }

            id = R.id.orderDiscountValue;
            TextView orderDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (orderDiscountValue == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups succeed. A root of
            // another type throws ClassCastException.
            return new ItemOrderDiscountBinding((ConstraintLayout) rootView, orderDiscountName,
                    orderDiscountValue);
        }
        // Example: if only orderDiscountValue is absent, id holds R.id.orderDiscountValue and the
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
