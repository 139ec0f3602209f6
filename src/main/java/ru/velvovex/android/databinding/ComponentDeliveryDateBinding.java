/*
 * Binds the delivery-date views: a title, a date input layout with its edit text, a fixed-date
 * text and a post-delivery explanation. Unlike the button binding, inflate always adds the layout
 * straight into the given parent and then binds the parent itself. The returned root is therefore
 * the caller's container, and the lookups search everything under it. bind checks the five ids in
 * a fixed order and throws on the first one that is missing. No cast is made, so any View can
 * serve as the root.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

/**
 * Компонент для обработки даты доставки
 * ТОЛЬКО ДЛЯ ПОДБОРА ЭЛЕМЕНТОВИ ИХ ИНИЦИАЛИЗАЦИИ
 */

public final class ComponentDeliveryDateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView orderDeliveryDataTitle;

    @NonNull
    public final TextInputLayout orderDeliveryDateInput;

    @NonNull
    public final AppCompatEditText orderDeliveryDateText;

    @NonNull
    public final TextView orderFixedDeliveryDate;

    @NonNull
    public final TextView orderPostDeliveryDateExplanation;

    /**
     * Private, so instances are only created by bind after all five views were found.
     */
    private ComponentDeliveryDateBinding(@NonNull View rootView,
            @NonNull TextView orderDeliveryDataTitle,
            @NonNull TextInputLayout orderDeliveryDateInput,
            @NonNull AppCompatEditText orderDeliveryDateText,
            @NonNull TextView orderFixedDeliveryDate,
            @NonNull TextView orderPostDeliveryDateExplanation) {
        this.rootView = rootView;
        this.orderDeliveryDataTitle = orderDeliveryDataTitle;
        this.orderDeliveryDateInput = orderDeliveryDateInput;
        this.orderDeliveryDateText = orderDeliveryDateText;
        this.orderFixedDeliveryDate = orderFixedDeliveryDate;
        this.orderPostDeliveryDateExplanation = orderPostDeliveryDateExplanation;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view passed to bind. After inflate, this is the caller's parent, not a view
        // created from the layout.
        return rootView;
    }

    @NonNull
    public static ComponentDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" before anything is inflated, because
        // the layout's views are added directly into the parent.
        if(parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent and returns parent, so
        // its result is not kept.
        inflater.inflate(R.layout.component_delivery_date, parent);
        // The search covers all of parent's children, including any views that were in parent
        // before this call.
        return bind(parent);
    }

    @NonNull
    public static ComponentDeliveryDateBinding bind(@NonNull View rootView) {
        int id;
        // The order of the checks decides which id is reported. If both orderDeliveryDateText and
        // orderFixedDeliveryDate are absent, the block breaks at orderDeliveryDateText and only
        // that name reaches the message.
        missingId: {
            id = R.id.orderDeliveryDataTitle;
            TextView orderDeliveryDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderDeliveryDataTitle == null) {
                break missingId;
            }

            id = R.id.orderDeliveryDateInput;
            TextInputLayout orderDeliveryDateInput = ViewBindings.findChildViewById(rootView, id);
            if (orderDeliveryDateInput == null) {
                break missingId;
            }

            id = R.id.orderDeliveryDateText;
            AppCompatEditText orderDeliveryDateText = ViewBindings.findChildViewById(rootView, id);
            if (orderDeliveryDateText == null) {
                break missingId;
            }

            id = R.id.orderFixedDeliveryDate;
            TextView orderFixedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
            if (orderFixedDeliveryDate == null) {
                break missingId;
            }

            id = R.id.orderPostDeliveryDateExplanation;
            TextView orderPostDeliveryDateExplanation = ViewBindings.findChildViewById(rootView, id);
            if (orderPostDeliveryDateExplanation == null) {
                break missingId;
            }

            return new ComponentDeliveryDateBinding(rootView, orderDeliveryDataTitle,
                    orderDeliveryDateInput, orderDeliveryDateText, orderFixedDeliveryDate,
                    orderPostDeliveryDateExplanation);
        }
        // id holds the id of the lookup that broke the block. Its resource name, of the form
        // package:id/entry, is appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
