/*
 * Binds the info page layout to typed fields. inflate builds the tree from
 * R.layout.fragment_page_info and bind finds the body and title text views by id, wrapping them
 * with the root LinearLayoutCompat in an immutable instance.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentPageInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView bodyPage;

    @NonNull
    public final AppCompatTextView titlePage;

    private FragmentPageInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView bodyPage,
                                    @NonNull AppCompatTextView titlePage) {
        this.rootView = rootView;
        this.bodyPage = bodyPage;
        this.titlePage = titlePage;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes LayoutInflater return the inflated view, not the parent. Attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.fragment_page_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPageInfoBinding bind(@NonNull View rootView) {
        int id;
        // bodyPage is checked before titlePage. Whichever is found null first breaks to the throw
        // with its id kept in id.
        missingId:
        {
            id = R.id.bodyPage;
            AppCompatTextView bodyPage = ViewBindings.findChildViewById(rootView, id);
            if (bodyPage == null) {
                break missingId;
            }

            id = R.id.titlePage;
            AppCompatTextView titlePage = ViewBindings.findChildViewById(rootView, id);
            if (titlePage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
            return new FragmentPageInfoBinding((LinearLayoutCompat) rootView, bodyPage, titlePage);
        }
        // A missing title gives a message ending in ":id/titlePage", the package:type/entry name
        // of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
