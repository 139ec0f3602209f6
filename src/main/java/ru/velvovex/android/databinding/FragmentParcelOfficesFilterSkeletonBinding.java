/*
 * Binds the parcel office filter skeleton layout, whose root is a ShimmerFrameLayout with no child
 * views looked up by id. inflate builds the tree from
 * R.layout.fragment_parcel_offices_filter_skeleton, and bind wraps the root in an instance that
 * exposes it both through getRoot and through parcelOfficesFilterSkeleton.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.velvovex.android.R;

public final class FragmentParcelOfficesFilterSkeletonBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * This is the same object as rootView, because the layout consists of the shimmer root alone.
     */
    @NonNull
    public final ShimmerFrameLayout parcelOfficesFilterSkeleton;

    private FragmentParcelOfficesFilterSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
                                                       @NonNull ShimmerFrameLayout parcelOfficesFilterSkeleton) {
        this.rootView = rootView;
        this.parcelOfficesFilterSkeleton = parcelOfficesFilterSkeleton;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParcelOfficesFilterSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParcelOfficesFilterSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated ShimmerFrameLayout as the returned view. It is added to the
        // parent below only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_parcel_offices_filter_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParcelOfficesFilterSkeletonBinding bind(@NonNull View rootView) {
        // There are no child lookups, so no missingId block is needed. A null root is the only
        // case reported as a missing view, and the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not a ShimmerFrameLayout.
        ShimmerFrameLayout parcelOfficesFilterSkeleton = (ShimmerFrameLayout) rootView;

        return new FragmentParcelOfficesFilterSkeletonBinding((ShimmerFrameLayout) rootView,
                parcelOfficesFilterSkeleton);
    }
}
