/*
 * Binds the parcel office filter layout to typed fields. inflate builds the tree from
 * R.layout.fragment_parcel_offices_filter and passes its root to bind. bind finds the apply
 * button, the network state banner, the RecyclerView of filters and the reset text by id, and
 * stores them with the root ConstraintLayout in an immutable instance. A binding exists only when
 * all four views were found.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;

public final class FragmentParcelOfficesFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final NetworkStateBanner networkStateBanner;

    /**
     * This is the list holding the filter entries. What populates it is left to the caller.
     */
    @NonNull
    public final RecyclerView parcelOfficesMapFilters;

    @NonNull
    public final AppCompatTextView resetFilters;

    private FragmentParcelOfficesFilterBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull MaterialButton btnApply,
                                               @NonNull NetworkStateBanner networkStateBanner,
                                               @NonNull RecyclerView parcelOfficesMapFilters,
                                               @NonNull AppCompatTextView resetFilters) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.networkStateBanner = networkStateBanner;
        this.parcelOfficesMapFilters = parcelOfficesMapFilters;
        this.resetFilters = resetFilters;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParcelOfficesFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParcelOfficesFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is needed because LayoutInflater returns the parent, not the inflated view, when
        // it attaches. The parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_parcel_offices_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParcelOfficesFilterBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in the order btnApply, networkStateBanner, parcelOfficesMapFilters,
        // resetFilters. The first one that is null breaks to the throw, and id carries its id
        // there.
        missingId:
        {
            id = R.id.btnApply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.networkStateBanner;
            NetworkStateBanner networkStateBanner = ViewBindings.findChildViewById(rootView, id);
            if (networkStateBanner == null) {
                break missingId;
            }

            id = R.id.parcelOfficesMapFilters;
            RecyclerView parcelOfficesMapFilters = ViewBindings.findChildViewById(rootView, id);
            if (parcelOfficesMapFilters == null) {
                break missingId;
            }

            id = R.id.resetFilters;
            AppCompatTextView resetFilters = ViewBindings.findChildViewById(rootView, id);
            if (resetFilters == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentParcelOfficesFilterBinding((ConstraintLayout) rootView, btnApply, networkStateBanner,
                    parcelOfficesMapFilters, resetFilters);
        }
        // For example, a missing RecyclerView gives a message ending in
        // ":id/parcelOfficesMapFilters".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
