/*
 * Binds a LinearLayoutCompat row that holds a checked text view for a colour name and a
 * ColorComponent, and exposes both as typed fields. The inflate methods build the row and pass it
 * to bind. bind resolves tvColorName, then vColor, and constructs the instance only when both
 * exist. Otherwise a NullPointerException names the first missing ID. The root is exposed only
 * through getRoot.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.color.ColorComponent;

/**
 * Interface to the binding object that bundles and maintains all view references for item_list_color.xml layout file.
 */
public final class ItemListColorBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * AppCompatCheckedTextView implements Checkable, so this view can carry a checked state as
     * well as the name text.
     */
    @NonNull
    public final AppCompatCheckedTextView tvColorName;

    @NonNull
    public final ColorComponent vColor;

    private ItemListColorBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull AppCompatCheckedTextView tvColorName,
                                 @NonNull ColorComponent vColor) {
        this.rootView = rootView;
        this.tvColorName = tvColorName;
        this.vColor = vColor;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object from inflater.
     */
    @NonNull
    public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add the returned row to a
        // container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view binding object from inflater and from parent view tree.
     */
    @NonNull
    public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching is requested, so bind always gets the row itself.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_list_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view binding object to the root view.
     */
    @NonNull
    public static ItemListColorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tvColorName is looked up first, so if both children are missing the exception
            // reports this ID.
            id = R.id.tvColorName;
            AppCompatCheckedTextView tvColorName = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvColorName == null) {
                break missingId;
            }

            id = R.id.vColor;
            ColorComponent vColor = ViewBindings.findChildViewById(rootView, id);
            if (vColor == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root of the wrong type
            // throws ClassCastException instead of the missing-ID error.
            return new ItemListColorBinding((LinearLayoutCompat) rootView, tvColorName,
                    vColor);
        }
        // Example: if vColor is absent, id holds R.id.vColor and the message ends with its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
