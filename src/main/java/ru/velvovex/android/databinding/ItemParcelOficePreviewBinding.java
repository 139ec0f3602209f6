package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

/**
 * Interface to the binding object that bundles and maintains all view references for item_parcel_ofice_preview.xml layout file.
 */
public final class ItemParcelOficePreviewBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    /**
     * Same object as rootView; the layout is a single ImageView, so there are no children to look
     * up.
     */
    @NonNull
    public final ImageView root;

    private ItemParcelOficePreviewBinding(@NonNull ImageView rootView,
                                          @NonNull ImageView root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object from inflater.
     */
    @NonNull
    public static ItemParcelOficePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view binding object from inflater and from parent view tree.
     */
    @NonNull
    public static ItemParcelOficePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; parent only supplies layout params unless attachToParent
        // calls for the add below.
        View root = inflater.inflate(R.layout.item_parcel_ofice_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view binding object to the root view.
     */
    @NonNull
    public static ItemParcelOficePreviewBinding bind(@NonNull View rootView) {
        // A null root fails at once with a named exception rather than in the casts below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // Both fields get the same view; a root that is not an ImageView throws
        // ClassCastException.
        return new ItemParcelOficePreviewBinding((ImageView) rootView, (ImageView) rootView);
    }
}
