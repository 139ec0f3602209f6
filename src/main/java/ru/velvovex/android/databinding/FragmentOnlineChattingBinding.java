/*
 * Binds the online chat screen's layout to typed fields. inflate builds the tree from
 * R.layout.fragment_online_chatting and hands it to bind, which collects the toolbar, the WebView
 * and the SwipeRefreshLayout by id into an immutable instance. The root ConstraintLayout is
 * reachable both through getRoot and through the root field, and both refer to the same object.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentOnlineChattingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DefaultToolbar appbar;

    @NonNull
    public final WebView chattingWebView;

    /**
     * This is the same object as rootView, because the layout's root itself carries this id.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    private FragmentOnlineChattingBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultToolbar appbar,
                                          @NonNull WebView chattingWebView, @NonNull ConstraintLayout root,
                                          @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.chattingWebView = chattingWebView;
        this.root = root;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnlineChattingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps LayoutInflater returning the inflated view instead of the parent.
        // Attachment, when asked for, is done manually afterwards.
        View root = inflater.inflate(R.layout.fragment_online_chatting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnlineChattingBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks to the throw below with id naming it. The checks follow field
        // order, so the toolbar is reported before the WebView or the swipe layout.
        missingId:
        {
            id = R.id.appbar;
            DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.chattingWebView;
            WebView chattingWebView = ViewBindings.findChildViewById(rootView, id);
            if (chattingWebView == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so the root is taken by cast instead
            // of a lookup. It needs no null check, and id keeps its previous value.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            return new FragmentOnlineChattingBinding((ConstraintLayout) rootView, appbar, chattingWebView, root,
                    swipeLayout);
        }
        // For example, an absent WebView gives a message ending in ":id/chattingWebView".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
