/*
 * Binds the item_delivery_address layout, whose root is a single AppCompatTextView; rootView and
 * tvAddress name the same view, and no child lookups are involved.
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

public final class ItemDeliveryAddressBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvAddress;

    private ItemDeliveryAddressBinding(@NonNull AppCompatTextView rootView,
                                       @NonNull AppCompatTextView tvAddress) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent but is attached only through addView below,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_delivery_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliveryAddressBinding bind(@NonNull View rootView) {
        // Rejects a null view from direct callers; inflate passes the view it has just inflated.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view handed to bind is not an AppCompatTextView.
        AppCompatTextView tvAddress = (AppCompatTextView) rootView;

        return new ItemDeliveryAddressBinding((AppCompatTextView) rootView, tvAddress);
    }
}
