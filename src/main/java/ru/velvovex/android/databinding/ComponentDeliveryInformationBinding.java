/*
 * Exposes the twelve required child views of the delivery-information layout: five
 * LinearLayoutCompat views and seven AppCompatTextView views under a ConstraintLayout root.
 * Callers get an instance from an inflate overload, which creates the views, or from bind when the
 * views already exist; both paths end in bind. bind looks up the ids one after another and stops
 * at the first one that is absent, throwing with its resource name. All fields are final and set
 * once, so a binding always refers to the views found when bind ran.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * Класс для хранения переменных связанных с выбором доставки
 * ТОЛЬКО ДЛЯ ПОДБОРА ЭЛЕМЕНТОВИ ИХ ИНИЦИАЛИЗАЦИИ
 */
public final class ComponentDeliveryInformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat deliveryContainer;

    @NonNull
    public final AppCompatTextView deliveryParcelOfficeDescription;

    /**
     * Bound to its own id, separate from deliveryParcelOfficeDescription. bind requires both
     * views, so a layout that has only one of them fails.
     */
    @NonNull
    public final AppCompatTextView deliveryParcelOfficeDescription1;

    @NonNull
    public final AppCompatTextView deliveryPickupDescription;

    @NonNull
    public final AppCompatTextView deliveryPickupDescription1;

    @NonNull
    public final AppCompatTextView deliveryPostOfficeDescription;

    @NonNull
    public final AppCompatTextView deliveryPostOfficeDescription1;

    @NonNull
    public final LinearLayoutCompat parcelOfficeLayout;

    @NonNull
    public final LinearLayoutCompat pickupLayout;

    @NonNull
    public final LinearLayoutCompat postOfficeLayout;

    @NonNull
    public final AppCompatTextView productDetailDelivery;

    @NonNull
    public final LinearLayoutCompat progressForLoading;

    /**
     * Private and takes one parameter per field, in field order. A view added to the layout needs
     * a field, a parameter, an assignment here and a lookup in bind before callers can reach it.
     */
    private ComponentDeliveryInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat deliveryContainer,
            @NonNull AppCompatTextView deliveryParcelOfficeDescription,
            @NonNull AppCompatTextView deliveryParcelOfficeDescription1,
            @NonNull AppCompatTextView deliveryPickupDescription,
            @NonNull AppCompatTextView deliveryPickupDescription1,
            @NonNull AppCompatTextView deliveryPostOfficeDescription,
            @NonNull AppCompatTextView deliveryPostOfficeDescription1,
            @NonNull LinearLayoutCompat parcelOfficeLayout,
            @NonNull LinearLayoutCompat pickupLayout,
            @NonNull LinearLayoutCompat postOfficeLayout,
            @NonNull AppCompatTextView productDetailDelivery,
            @NonNull LinearLayoutCompat progressForLoading) {
        this.rootView = rootView;
        this.deliveryContainer = deliveryContainer;
        this.deliveryParcelOfficeDescription = deliveryParcelOfficeDescription;
        this.deliveryParcelOfficeDescription1 = deliveryParcelOfficeDescription1;
        this.deliveryPickupDescription = deliveryPickupDescription;
        this.deliveryPickupDescription1 = deliveryPickupDescription1;
        this.deliveryPostOfficeDescription = deliveryPostOfficeDescription;
        this.deliveryPostOfficeDescription1 = deliveryPostOfficeDescription1;
        this.parcelOfficeLayout = parcelOfficeLayout;
        this.pickupLayout = pickupLayout;
        this.postOfficeLayout = postOfficeLayout;
        this.productDetailDelivery = productDetailDelivery;
        this.progressForLoading = progressForLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from its argument.
        return rootView;
    }

    @NonNull
    public static ComponentDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container. Callers
        // that need them use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to build layout params for the root. Whether the root is attached
        // depends on the flag that follows.
        View root = inflater.inflate(R.layout.component_delivery_information, parent, false);
        if(attachToParent) {
            // Requires a non-null parent when attachToParent is true. The root is appended as the
            // last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentDeliveryInformationBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call. id
        // keeps the id last tried, so the error path below reports exactly that view.
        missingId: {
            id = R.id.deliveryContainer;
            LinearLayoutCompat deliveryContainer = ViewBindings.findChildViewById(rootView, id);
            if (deliveryContainer == null) {
                break missingId;
            }

            id = R.id.deliveryParcelOfficeDescription;
            AppCompatTextView deliveryParcelOfficeDescription = ViewBindings.findChildViewById(rootView, id);
            if (deliveryParcelOfficeDescription == null) {
                break missingId;
            }

            // The views whose names end in 1 are looked up under their own ids, so each one is
            // required independently of its unsuffixed counterpart.
            id = R.id.deliveryParcelOfficeDescription1;
            AppCompatTextView deliveryParcelOfficeDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (deliveryParcelOfficeDescription1 == null) {
                break missingId;
            }

            id = R.id.deliveryPickupDescription;
            AppCompatTextView deliveryPickupDescription = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPickupDescription == null) {
                break missingId;
            }

            id = R.id.deliveryPickupDescription1;
            AppCompatTextView deliveryPickupDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPickupDescription1 == null) {
                break missingId;
            }

            id = R.id.deliveryPostOfficeDescription;
            AppCompatTextView deliveryPostOfficeDescription = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPostOfficeDescription == null) {
                break missingId;
            }

            id = R.id.deliveryPostOfficeDescription1;
            AppCompatTextView deliveryPostOfficeDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPostOfficeDescription1 == null) {
                break missingId;
            }

            // The three group layouts are checked only after the six description texts. A missing
            // description is therefore reported ahead of a missing group, even when both are
            // absent.
            id = R.id.parcelOfficeLayout;
            LinearLayoutCompat parcelOfficeLayout = ViewBindings.findChildViewById(rootView, id);
            if (parcelOfficeLayout == null) {
                break missingId;
            }

            id = R.id.pickupLayout;
            LinearLayoutCompat pickupLayout = ViewBindings.findChildViewById(rootView, id);
            if (pickupLayout == null) {
                break missingId;
            }

            id = R.id.postOfficeLayout;
            LinearLayoutCompat postOfficeLayout = ViewBindings.findChildViewById(rootView, id);
            if (postOfficeLayout == null) {
                break missingId;
            }

            id = R.id.productDetailDelivery;
            AppCompatTextView productDetailDelivery = ViewBindings.findChildViewById(rootView, id);
            if (productDetailDelivery == null) {
                break missingId;
            }

            // The last lookup, so progressForLoading is reported only when all eleven earlier
            // views were found.
            id = R.id.progressForLoading;
            LinearLayoutCompat progressForLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressForLoading == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. It runs only after all twelve lookups
            // succeed, so a wrong root type surfaces as ClassCastException rather than a
            // missing-view error.
            return new ComponentDeliveryInformationBinding((ConstraintLayout) rootView,
                    deliveryContainer, deliveryParcelOfficeDescription,
                    deliveryParcelOfficeDescription1, deliveryPickupDescription,
                    deliveryPickupDescription1, deliveryPostOfficeDescription,
                    deliveryPostOfficeDescription1, parcelOfficeLayout, pickupLayout,
                    postOfficeLayout, productDetailDelivery, progressForLoading);
        }
        // For example, if postOfficeLayout is absent, the lookups stop right after pickupLayout
        // and the message ends with "id/postOfficeLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
