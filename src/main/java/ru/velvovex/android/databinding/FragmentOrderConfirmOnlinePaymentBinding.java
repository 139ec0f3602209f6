/*
 * Binds the online payment confirmation layout to typed fields. inflate builds the tree from
 * R.layout.fragment_order_confirm_online_payment and hands its root to bind. bind finds the
 * toolbar and the FrameLayout content area by id and wraps them, with the root LinearLayout, in an
 * immutable instance.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentOrderConfirmOnlinePaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultToolbar confirmOnlinePaymentAppbar;

    @NonNull
    public final FrameLayout confirmOnlinePaymentContentArea;

    private FragmentOrderConfirmOnlinePaymentBinding(@NonNull LinearLayout rootView,
                                                     @NonNull DefaultToolbar confirmOnlinePaymentAppbar,
                                                     @NonNull FrameLayout confirmOnlinePaymentContentArea) {
        this.rootView = rootView;
        this.confirmOnlinePaymentAppbar = confirmOnlinePaymentAppbar;
        this.confirmOnlinePaymentContentArea = confirmOnlinePaymentContentArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderConfirmOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderConfirmOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, LayoutInflater returns the inflated view itself, which bind
        // needs. Adding it to the parent is done separately when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order_confirm_online_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderConfirmOnlinePaymentBinding bind(@NonNull View rootView) {
        int id;
        // If either lookup returns null, control leaves this block for the throw, and id
        // identifies the view that was missing. The toolbar is checked first, so it is the one
        // reported when both views are absent.
        missingId:
        {
            id = R.id.confirmOnlinePaymentAppbar;
            DefaultToolbar confirmOnlinePaymentAppbar = ViewBindings.findChildViewById(rootView, id);
            if (confirmOnlinePaymentAppbar == null) {
                break missingId;
            }

            id = R.id.confirmOnlinePaymentContentArea;
            FrameLayout confirmOnlinePaymentContentArea = ViewBindings.findChildViewById(rootView, id);
            if (confirmOnlinePaymentContentArea == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentOrderConfirmOnlinePaymentBinding((LinearLayout) rootView, confirmOnlinePaymentAppbar,
                    confirmOnlinePaymentContentArea);
        }
        // An absent content area gives a message ending in ":id/confirmOnlinePaymentContentArea".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
