/*
 * Binds the catalog sort layout to typed fields for its apply button, radio group and title. The
 * inflate overloads inflate fragment_catalog_sort and hand the view to bind. bind looks up the
 * three children in turn and throws a NullPointerException naming the first one missing. A
 * returned binding therefore always has every field set.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentCatalogSortBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentCatalogSortBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnApply,
            @NonNull RadioGroup radioGroup,
            @NonNull AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.radioGroup = radioGroup;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCatalogSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCatalogSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind gets the new view rather than the parent; the
        // manual addView then needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_catalog_sort, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCatalogSortBinding bind(@NonNull View view) {
        int id;
        // Each lookup assigns id first, so leaving this labelled block by break keeps the id of
        // the child that was not found.
        missingId:
        {
            id = R.id.btnApply;
            MaterialButton btnApply = ViewBindings.findChildViewById(view, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(view, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a different root type throws ClassCastException
            // here even when all children exist.
            return new FragmentCatalogSortBinding((RelativeLayout) view, btnApply, radioGroup, tvTitle);
        }
        // getResourceName turns the numeric id into a readable name such as
        // ru.velvovex.android:id/radioGroup for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
