/*
 * Binds a radio button and its description text for a layout that inflate adds straight into a
 * caller-supplied parent. That parent becomes the binding's root, and bind searches under it for
 * the two ids, throwing with the name of the first one not found.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * Компонент переключатель
 */

public final class ComponentExtendedRadioButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView extendedRadioButtonDescription;

    @NonNull
    public final AppCompatRadioButton extendedRadioButtonSwitch;

    /**
     * Private, so bind creates instances only after both views were found.
     */
    private ComponentExtendedRadioButtonBinding(@NonNull View rootView,
            @NonNull TextView extendedRadioButtonDescription,
            @NonNull AppCompatRadioButton extendedRadioButtonSwitch) {
        this.rootView = rootView;
        this.extendedRadioButtonDescription = extendedRadioButtonDescription;
        this.extendedRadioButtonSwitch = extendedRadioButtonSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentExtendedRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the message "parent" before any inflation takes place.
        if(parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's views to parent. The returned view is parent itself, so it is not
        // kept.
        inflater.inflate(R.layout.component_extended_radio_button, parent);
        // The binding's root is the caller's container, and both lookups search every child of it.
        return bind(parent);
    }

    @NonNull
    public static ComponentExtendedRadioButtonBinding bind(@NonNull View rootView) {
        int id;
        // The description is checked before the switch, so when both are missing the message names
        // extendedRadioButtonDescription.
        missingId: {
            id = R.id.extendedRadioButtonDescription;
            TextView extendedRadioButtonDescription = ViewBindings.findChildViewById(rootView, id);
            if (extendedRadioButtonDescription == null) {
                break missingId;
            }

            id = R.id.extendedRadioButtonSwitch;
            AppCompatRadioButton extendedRadioButtonSwitch = ViewBindings.findChildViewById(rootView, id);
            if (extendedRadioButtonSwitch == null) {
                break missingId;
            }

            return new ComponentExtendedRadioButtonBinding(rootView, extendedRadioButtonDescription,
                    extendedRadioButtonSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
