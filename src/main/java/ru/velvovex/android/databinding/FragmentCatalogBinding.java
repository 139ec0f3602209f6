/*
 * Binds the catalog screen layout to typed fields: toolbar, network banner, basket delegate,
 * refreshable container and two RecyclerViews. It also holds a nested binding for the included
 * not-found section. The inflate overloads inflate fragment_catalog and pass the result to bind.
 * bind resolves the children in a fixed order and throws on the first one it cannot find. The
 * outer root is exposed twice, as getRoot and as the public root field, and both refer to the same
 * ConstraintLayout.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.OnlyVerticalSwipeRefreshLayout;
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentCatalogBinding implements ViewBinding {

    /**
     * The view passed to bind; getRoot returns it, and the public root field points to the same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DefaultToolbar appbar;

    @NonNull
    public final NetworkStateBanner catalogBanner;

    @NonNull
    public final AddToBasketBloc catalogBasketDelegate;

    /**
     * Not a view but a nested binding built from the included catalogLayout404 view, so its
     * children are reached through this object.
     */
    @NonNull
    public final LayoutCatalog404Binding catalogLayout404;

    @NonNull
    public final LinearLayout catalogRefreshableContent;

    @NonNull
    public final OnlyVerticalSwipeRefreshLayout catalogRefreshableLayout;

    /**
     * Set from the same cast as rootView, so root and getRoot() are interchangeable.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvFastCategories;

    @NonNull
    public final RecyclerView rvProducts;

    private FragmentCatalogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull DefaultToolbar appbar,
            @NonNull NetworkStateBanner catalogBanner,
            @NonNull AddToBasketBloc catalogBasketDelegate,
            @NonNull LayoutCatalog404Binding catalogLayout404,
            @NonNull LinearLayout catalogRefreshableContent,
            @NonNull OnlyVerticalSwipeRefreshLayout catalogRefreshableLayout,
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView rvFastCategories,
            @NonNull RecyclerView rvProducts
    ) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.catalogBanner = catalogBanner;
        this.catalogBasketDelegate = catalogBasketDelegate;
        this.catalogLayout404 = catalogLayout404;
        this.catalogRefreshableContent = catalogRefreshableContent;
        this.catalogRefreshableLayout = catalogRefreshableLayout;
        this.root = root;
        this.rvFastCategories = rvFastCategories;
        this.rvProducts = rvProducts;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the new root; when attachToParent is true it
        // is added to parent here, which therefore must not be null.
        View view = inflater.inflate(R.layout.fragment_catalog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCatalogBinding bind(@NonNull View view) {
        int id;
        // id is set before every lookup, so a break out of this block reports the first child not
        // found, checked in field order from appbar to rvProducts.
        missingId:
        {
            id = R.id.appbar;
            DefaultToolbar appbar = ViewBindings.findChildViewById(view, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.catalogBanner;
            NetworkStateBanner catalogBanner = ViewBindings.findChildViewById(view, id);
            if (catalogBanner == null) {
                break missingId;
            }

            id = R.id.catalogBasketDelegate;
            AddToBasketBloc catalogBasketDelegate = ViewBindings.findChildViewById(view, id);
            if (catalogBasketDelegate == null) {
                break missingId;
            }

            id = R.id.catalogLayout404;
            // Looked up as a plain View because it is only the host for the nested binding built
            // just below.
            View catalogLayout404 = ViewBindings.findChildViewById(view, id);
            if (catalogLayout404 == null) {
                break missingId;
            }
            LayoutCatalog404Binding binding;
            {
                // The nested binding is built only after the included view is known to exist, so a
                // missing include is reported here by its own id.
                binding = LayoutCatalog404Binding.bind(catalogLayout404);
            }

            id = R.id.catalogRefreshableContent;
            LinearLayout catalogRefreshableContent = ViewBindings.findChildViewById(view, id);
            if (catalogRefreshableContent == null) {
                break missingId;
            }

            id = R.id.catalogRefreshableLayout;
            OnlyVerticalSwipeRefreshLayout catalogRefreshableLayout = ViewBindings.findChildViewById(view, id);
            if (catalogRefreshableLayout == null) {
                break missingId;
            }

            // No lookup is done for root; the bound view is cast directly, so it must be a
            // ConstraintLayout or this line throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;

            id = R.id.rvFastCategories;
            RecyclerView rvFastCategories = ViewBindings.findChildViewById(view, id);
            if (rvFastCategories == null) {
                break missingId;
            }

            id = R.id.rvProducts;
            RecyclerView rvProducts = ViewBindings.findChildViewById(view, id);
            if (rvProducts == null) {
                break missingId;
            }

            // The bound view is cast again for rootView, so rootView and root end up as the same
            // reference.
            return new FragmentCatalogBinding((ConstraintLayout) view, appbar, catalogBanner, catalogBasketDelegate, binding, catalogRefreshableContent, catalogRefreshableLayout, root, rvFastCategories, rvProducts);
        }
        // For example, a layout without rvProducts gives the message Missing required view with
        // ID: ru.velvovex.android:id/rvProducts.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
