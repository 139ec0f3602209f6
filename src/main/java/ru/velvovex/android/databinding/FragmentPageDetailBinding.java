/*
 * Binds the page detail layout to typed fields. inflate builds the tree from
 * R.layout.fragment_page_detail and passes its root to bind. bind finds the show-products button,
 * the banner image, the toolbar, the network state banner and the body text by id, then stores
 * them with the root in an immutable instance. Both getRoot and the root field return the same
 * ConstraintLayout, and bind either fills every field or throws, so no field is left null.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentPageDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnShowProducts;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final DefaultToolbar pageDetailAppbar;

    /**
     * This is the network state banner, which is separate from the ivBanner image above.
     */
    @NonNull
    public final NetworkStateBanner pageDetailBanner;

    /**
     * This is the same object as rootView, because the layout root itself carries this id.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView tvBody;

    private FragmentPageDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnShowProducts,
                                      @NonNull AppCompatImageView ivBanner, @NonNull DefaultToolbar pageDetailAppbar,
                                      @NonNull NetworkStateBanner pageDetailBanner, @NonNull ConstraintLayout root,
                                      @NonNull AppCompatTextView tvBody) {
        this.rootView = rootView;
        this.btnShowProducts = btnShowProducts;
        this.ivBanner = ivBanner;
        this.pageDetailAppbar = pageDetailAppbar;
        this.pageDetailBanner = pageDetailBanner;
        this.root = root;
        this.tvBody = tvBody;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false ensures the returned view is the layout root rather than the parent. It is
        // attached by hand below only when asked for.
        View root = inflater.inflate(R.layout.fragment_page_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPageDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btnShowProducts, ivBanner, pageDetailAppbar, pageDetailBanner,
        // tvBody, and the first null one breaks to the throw. If both ivBanner and tvBody are
        // absent, the message names ivBanner.
        missingId:
        {
            id = R.id.btnShowProducts;
            MaterialButton btnShowProducts = ViewBindings.findChildViewById(rootView, id);
            if (btnShowProducts == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.pageDetailAppbar;
            DefaultToolbar pageDetailAppbar = ViewBindings.findChildViewById(rootView, id);
            if (pageDetailAppbar == null) {
                break missingId;
            }

            id = R.id.pageDetailBanner;
            NetworkStateBanner pageDetailBanner = ViewBindings.findChildViewById(rootView, id);
            if (pageDetailBanner == null) {
                break missingId;
            }

            // Taken by cast, because findChildViewById does not match rootView itself. id is not
            // changed here, so it still names pageDetailBanner until tvBody is looked up.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tvBody;
            AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentPageDetailBinding((ConstraintLayout) rootView, btnShowProducts, ivBanner, pageDetailAppbar,
                    pageDetailBanner, root, tvBody);
        }
        // For example, an absent body text produces a message ending in ":id/tvBody".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
