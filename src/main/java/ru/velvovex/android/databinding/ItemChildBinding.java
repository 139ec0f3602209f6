/*
 * Binds the item_child layout, a ConstraintLayout root also exposed as childItem, with an age text
 * view, an icon and a name text view found by id. Both inflate overloads finish in bind. bind
 * stops at the first child it cannot find and throws a NullPointerException naming it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ItemChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView childAge;

    @NonNull
    public final ImageView childIcon;

    @NonNull
    public final ConstraintLayout childItem;

    @NonNull
    public final TextView childName;

    private ItemChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView childAge,
                             @NonNull ImageView childIcon, @NonNull ConstraintLayout childItem,
                             @NonNull TextView childName) {
        this.rootView = rootView;
        this.childAge = childAge;
        this.childIcon = childIcon;
        this.childItem = childItem;
        this.childName = childName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params but not attached; with attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in a fixed order, age, icon, then name, and the first one that returns
            // null decides which id is reported.
            id = R.id.childAge;
            TextView childAge = ViewBindings.findChildViewById(rootView, id);
            if (childAge == null) {
                break missingId;
            }

            id = R.id.childIcon;
            ImageView childIcon = ViewBindings.findChildViewById(rootView, id);
            if (childIcon == null) {
                break missingId;
            }

            // childItem is the root itself, so it needs no lookup and cannot be missing; id keeps
            // the icon's value, which does not matter because the next lookup sets its own id
            // before any break.
            ConstraintLayout childItem = (ConstraintLayout) rootView;

            id = R.id.childName;
            // If only the name is missing, the earlier lookups have already succeeded and id is
            // R.id.childName when the block is left.
            TextView childName = ViewBindings.findChildViewById(rootView, id);
            if (childName == null) {
                break missingId;
            }

            return new ItemChildBinding((ConstraintLayout) rootView, childAge, childIcon, childItem,
                    childName);
        }
        // getResourceName turns the numeric id into its resource name, so the message says which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
