/*
 * Binds the birthday-change layout to typed fields for its apply button, the birthday text field
 * and its surrounding TextInputLayout. The inflate overloads inflate fragment_change_bday and pass
 * the view to bind. bind finds each child and returns the binding, or throws naming the first
 * child it cannot find. edBirthday and tilBirthday are kept as separate fields, so the inner field
 * and its wrapper are reached independently.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class FragmentChangeBdayBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton applyChanges;

    @NonNull
    public final AppCompatEditText edBirthday;

    @NonNull
    public final TextInputLayout tilBirthday;

    private FragmentChangeBdayBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton applyChanges,
            @NonNull AppCompatEditText edBirthday,
            @NonNull TextInputLayout tilBirthday
    ) {
        this.rootView = rootView;
        this.applyChanges = applyChanges;
        this.edBirthday = edBirthday;
        this.tilBirthday = tilBirthday;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeBdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeBdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind gets the new root and not the parent; when attachToParent is
        // true the parent must be non-null for the addView call.
        View view = inflater.inflate(R.layout.fragment_change_bday, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentChangeBdayBinding bind(@NonNull View view) {
        int id;
        // Setting id before each lookup means the value left after a break is the first missing
        // child, checked in the order applyChanges, edBirthday, tilBirthday.
        missingId:
        {
            id = R.id.applyChanges;
            MaterialButton applyChanges = ViewBindings.findChildViewById(view, id);
            if (applyChanges == null) {
                break missingId;
            }

            id = R.id.edBirthday;
            AppCompatEditText edBirthday = ViewBindings.findChildViewById(view, id);
            if (edBirthday == null) {
                break missingId;
            }

            id = R.id.tilBirthday;
            TextInputLayout tilBirthday = ViewBindings.findChildViewById(view, id);
            if (tilBirthday == null) {
                break missingId;
            }

            // The root view must be a LinearLayoutCompat; any other type throws ClassCastException
            // at this cast.
            return new FragmentChangeBdayBinding((LinearLayoutCompat) view, applyChanges, edBirthday, tilBirthday);
        }
        // Builds the message from the full resource name, for example
        // ru.velvovex.android:id/tilBirthday.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
