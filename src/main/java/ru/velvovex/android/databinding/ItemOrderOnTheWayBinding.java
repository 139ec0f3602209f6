/*
 * Binds a MaterialCardView card holding an icon and three text views for date, header and number,
 * each exposed as a typed field. Callers inflate the card through either inflate method, both of
 * which end in bind, or pass an existing card to bind. bind resolves the four children in
 * alphabetical order and constructs the instance only if every lookup succeeds. Otherwise a
 * NullPointerException names the first ID not found.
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
 * Interface to the binding object that bundles and maintains all view references for item_order_on_the_way.xml layout file.
 */
public final class ItemOrderOnTheWayBinding implements ViewBinding {

    /**
     * Returned by getRoot as a MaterialCardView. It has no separate public field.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView orderOnTheWayDate;

    @NonNull
    public final AppCompatTextView orderOnTheWayHeader;

    @NonNull
    public final AppCompatImageView orderOnTheWayIcon;

    @NonNull
    public final AppCompatTextView orderOnTheWayNumber;

    /**
     * Three of the parameters are AppCompatTextView. Passing date, header and number in a
     * different order would compile but wire the wrong views.
     */
    private ItemOrderOnTheWayBinding(@NonNull MaterialCardView rootView,
                                     @NonNull AppCompatTextView orderOnTheWayDate,
                                     @NonNull AppCompatTextView orderOnTheWayHeader,
                                     @NonNull AppCompatImageView orderOnTheWayIcon,
                                     @NonNull AppCompatTextView orderOnTheWayNumber) {
        this.rootView = rootView;
        this.orderOnTheWayDate = orderOnTheWayDate;
        this.orderOnTheWayHeader = orderOnTheWayHeader;
        this.orderOnTheWayIcon = orderOnTheWayIcon;
        this.orderOnTheWayNumber = orderOnTheWayNumber;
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
    public static ItemOrderOnTheWayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach. The card is left for the caller to add.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view binding object from inflater and from parent view tree.
     */
    @NonNull
    public static ItemOrderOnTheWayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so bind always receives the card rather than the parent.
        // A requested attach with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_order_on_the_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view binding object to the root view.
     */
    @NonNull
    public static ItemOrderOnTheWayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order is date, header, icon, number. If several are missing, only the
            // earliest in this order is reported.
            id = R.id.orderOnTheWayDate;
            AppCompatTextView orderOnTheWayDate = ViewBindings.findChildViewById(rootView, id);
            if (orderOnTheWayDate == null) {
                break missingId;
            }

            id = R.id.orderOnTheWayHeader;
            AppCompatTextView orderOnTheWayHeader = ViewBindings.findChildViewById(rootView, id);
            if (orderOnTheWayHeader == null) {
                break missingId;
            }

            id = R.id.orderOnTheWayIcon;
            AppCompatImageView orderOnTheWayIcon = ViewBindings.findChildViewById(rootView, id);
            if (orderOnTheWayIcon == null) {
                break missingId;
            }

            id = R.id.orderOnTheWayNumber;
            AppCompatTextView orderOnTheWayNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderOnTheWayNumber == null) {
                break missingId;
            }

            // The cast to MaterialCardView happens after all four children are found. A root of
            // another type throws ClassCastException, not the missing-ID error.
            return new ItemOrderOnTheWayBinding((MaterialCardView) rootView, orderOnTheWayDate,
                    orderOnTheWayHeader, orderOnTheWayIcon, orderOnTheWayNumber);
        }
        // Example: if orderOnTheWayHeader and orderOnTheWayIcon are both missing, the break at the
        // header leaves id at R.id.orderOnTheWayHeader, and only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
