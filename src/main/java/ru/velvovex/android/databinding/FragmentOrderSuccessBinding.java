/*
 * Binds the order success layout to typed fields. inflate builds the tree from
 * R.layout.fragment_order_success and bind finds the button to the orders screen, the top label
 * and the description text by id. These views and the root are stored in an immutable instance.
 * The root ConstraintLayout is available both from getRoot and from the root field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentOrderSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnToOrders;

    /**
     * This is the same object as rootView, because the layout's root carries the id root.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView topLabel;

    @NonNull
    public final AppCompatTextView tvDescription;

    private FragmentOrderSuccessBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull MaterialButton btnToOrders,
                                        @NonNull ConstraintLayout root,
                                        @NonNull AppCompatTextView topLabel,
                                        @NonNull AppCompatTextView tvDescription) {
        this.rootView = rootView;
        this.btnToOrders = btnToOrders;
        this.root = root;
        this.topLabel = topLabel;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated view, not the parent, as the returned value. The parent still
        // provides layout params.
        View root = inflater.inflate(R.layout.fragment_order_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup jumps past this labelled block to the throw. The checks run in the
        // order btnToOrders, topLabel, tvDescription, and id holds whichever failed first.
        missingId:
        {
            id = R.id.btnToOrders;
            MaterialButton btnToOrders = ViewBindings.findChildViewById(rootView, id);
            if (btnToOrders == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which only searches below rootView,
            // so it is cast directly. No check is needed here, and id still holds
            // R.id.btnToOrders.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.topLabel;
            AppCompatTextView topLabel = ViewBindings.findChildViewById(rootView, id);
            if (topLabel == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            return new FragmentOrderSuccessBinding((ConstraintLayout) rootView, btnToOrders, root, topLabel,
                    tvDescription);
        }
        // A missing description gives a message ending in ":id/tvDescription".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
