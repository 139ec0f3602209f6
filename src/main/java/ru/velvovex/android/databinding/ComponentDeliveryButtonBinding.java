/*
 * Connects the views of the delivery-method button layout to typed fields, so callers can reach
 * them without looking each one up again. Both inflate overloads build the view tree from
 * R.layout.component_delivery_button and pass it to bind. bind finds each required child, and if
 * one is absent it throws a single exception naming the first id it could not find. The root must
 * be a LinearLayout, because bind casts it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * Обработка кнопки выбора метода доставки.
 * ТОЛЬКО ДЛЯ ПОДБОРА ЭЛЕМЕНТОВИ ИХ ИНИЦИАЛИЗАЦИИ
 */

public final class ComponentDeliveryButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deliveryButtonDescription;

    @NonNull
    public final AppCompatTextView deliveryButtonTitle;

    @NonNull
    public final AppCompatImageView deliveryIcon;

    /**
     * Private, so every instance comes from bind, which has already checked that none of these
     * views is null.
     */
    private ComponentDeliveryButtonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView deliveryButtonDescription,
            @NonNull AppCompatTextView deliveryButtonTitle,
            @NonNull AppCompatImageView deliveryIcon) {
        this.rootView = rootView;
        this.deliveryButtonDescription = deliveryButtonDescription;
        this.deliveryButtonTitle = deliveryButtonTitle;
        this.deliveryIcon = deliveryIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentDeliveryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no container supplies layout params for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentDeliveryButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while
        // leaving attachment to the flag below.
        View root = inflater.inflate(R.layout.component_delivery_button, parent, false);
        if(attachToParent) {
            // parent must be non-null when attachToParent is true, because addView is called on it
            // directly.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ComponentDeliveryButtonBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return. id still holds
        // the id that failed, so only the first missing view is reported.
        missingId: {
            id = R.id.deliveryButtonDescription;
            TextView deliveryButtonDescription = ViewBindings.findChildViewById(rootView, id);
            if (deliveryButtonDescription == null) {
                break missingId;
            }

            id = R.id.deliveryButtonTitle;
            AppCompatTextView deliveryButtonTitle = ViewBindings.findChildViewById(rootView, id);
            if (deliveryButtonTitle == null) {
                break missingId;
            }

            id = R.id.deliveryIcon;
            AppCompatImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryIcon == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, and any other root type
            // throws ClassCastException here.
            return new ComponentDeliveryButtonBinding((LinearLayout) rootView,
                    deliveryButtonDescription, deliveryButtonTitle, deliveryIcon);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, so a
        // missing icon gives a message ending in "id/deliveryIcon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
