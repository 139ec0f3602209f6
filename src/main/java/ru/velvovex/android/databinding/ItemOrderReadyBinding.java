/*
 * Binds a MaterialCardView card with an icon and three text views for address, header and number,
 * and exposes them as typed fields. Both inflate methods pass the new card to bind, which can also
 * wrap a card built elsewhere. bind checks address, header, icon and number in that order and
 * builds the instance only when all four exist. The first missing ID ends in a
 * NullPointerException that names it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velvovex.android.R;

/**
 * Interface to the binding object that bundles and maintains all view references for item_order_ready.xml layout file.
 */
public final class ItemOrderReadyBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, typed as the card.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView orderReadyAddress;

    @NonNull
    public final AppCompatTextView orderReadyHeader;

    @NonNull
    public final AppCompatImageView orderReadyIcon;

    @NonNull
    public final AppCompatTextView orderReadyNumber;

    /**
     * The address, header and number parameters share one type. Their order must match the lookups
     * in bind, or the views would be wired wrongly without a compile error.
     */
    private ItemOrderReadyBinding(@NonNull MaterialCardView rootView,
                                  @NonNull AppCompatTextView orderReadyAddress,
                                  @NonNull AppCompatTextView orderReadyHeader,
                                  @NonNull AppCompatImageView orderReadyIcon,
                                  @NonNull AppCompatTextView orderReadyNumber) {
        this.rootView = rootView;
        this.orderReadyAddress = orderReadyAddress;
        this.orderReadyHeader = orderReadyHeader;
        this.orderReadyIcon = orderReadyIcon;
        this.orderReadyNumber = orderReadyNumber;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object from inflater.
     */
    @NonNull
    public static ItemOrderReadyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the card is returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view binding object from inflater and from parent view tree.
     */
    @NonNull
    public static ItemOrderReadyBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done by hand so bind gets the card,
        // and this requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_order_ready, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view binding object to the root view.
     */
    @NonNull
    public static ItemOrderReadyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Address is looked up first, so a card missing every child reports
            // R.id.orderReadyAddress.
            id = R.id.orderReadyAddress;
            AppCompatTextView orderReadyAddress = ViewBindings.findChildViewById(rootView, id);
            if (orderReadyAddress == null) {
                break missingId;
            }

            id = R.id.orderReadyHeader;
            AppCompatTextView orderReadyHeader = ViewBindings.findChildViewById(rootView, id);
            if (orderReadyHeader == null) {
                break missingId;
            }

            id = R.id.orderReadyIcon;
            AppCompatImageView orderReadyIcon = ViewBindings.findChildViewById(rootView, id);
            if (orderReadyIcon == null) {
                break missingId;
            }

            id = R.id.orderReadyNumber;
            AppCompatTextView orderReadyNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderReadyNumber == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A root of another type throws
            // ClassCastException.
            return new ItemOrderReadyBinding((MaterialCardView) rootView, orderReadyAddress,
                    orderReadyHeader, orderReadyIcon, orderReadyNumber);
        }
        // Example: if the first three lookups succeed and orderReadyNumber is missing, id equals
        // R.id.orderReadyNumber and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
