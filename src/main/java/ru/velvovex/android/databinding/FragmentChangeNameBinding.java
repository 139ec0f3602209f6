/*
 * Binds the name-change layout to typed fields for the first-name and last-name inputs, each with
 * its TextInputLayout, plus an apply button and a text view. The inflate overloads inflate
 * fragment_change_name and then call bind. bind checks the six looked-up children in a fixed order
 * and throws on the first one absent. The outer layout is reachable both through getRoot and
 * through the public root field, which hold the same object.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class FragmentChangeNameBinding implements ViewBinding {

    /**
     * The bound view; getRoot returns it and the public root field refers to the same instance.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton applyChanges;

    @NonNull
    public final AppCompatEditText lastName;

    @NonNull
    public final TextInputLayout lastNameInputLayout;

    @NonNull
    public final AppCompatEditText name;

    @NonNull
    public final TextInputLayout nameInputLayout;

    /**
     * Assigned from the same cast as rootView, so it offers a typed public handle to the layout
     * root.
     */
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final TextView textView4;

    private FragmentChangeNameBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton applyChanges,
            @NonNull AppCompatEditText lastName,
            @NonNull TextInputLayout lastNameInputLayout,
            @NonNull AppCompatEditText name,
            @NonNull TextInputLayout nameInputLayout,
            @NonNull LinearLayoutCompat root,
            @NonNull TextView textView4
    ) {
        this.rootView = rootView;
        this.applyChanges = applyChanges;
        this.lastName = lastName;
        this.lastNameInputLayout = lastNameInputLayout;
        this.name = name;
        this.nameInputLayout = nameInputLayout;
        this.root = root;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that bind sees the inflated view rather than the parent;
        // attaching is then done by addView, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_change_name, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentChangeNameBinding bind(@NonNull View view) {
        int id;
        // id is updated before each lookup, so a break reports the child that failed, from
        // applyChanges through textView4 in field order.
        missingId:
        {
            id = R.id.applyChanges;
            MaterialButton applyChanges = ViewBindings.findChildViewById(view, id);
            if (applyChanges == null) {
                break missingId;
            }

            id = R.id.lastName;
            AppCompatEditText lastName = ViewBindings.findChildViewById(view, id);
            if (lastName == null) {
                break missingId;
            }

            id = R.id.lastNameInputLayout;
            TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(view, id);
            if (lastNameInputLayout == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatEditText name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.nameInputLayout;
            TextInputLayout nameInputLayout = ViewBindings.findChildViewById(view, id);
            if (nameInputLayout == null) {
                break missingId;
            }

            // root comes from a cast, not a lookup, so no id is checked for it; a root that is not
            // a LinearLayoutCompat throws ClassCastException here.
            LinearLayoutCompat root = (LinearLayoutCompat) view;

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(view, id);
            if (textView4 == null) {
                break missingId;
            }

            // The bound view is passed twice, as rootView and as root, so both fields are the same
            // reference.
            return new FragmentChangeNameBinding((LinearLayoutCompat) view, applyChanges, lastName, lastNameInputLayout, name, nameInputLayout, root, textView4);
        }
        // The exception message names the missing child by its full resource name, such as
        // ru.velvovex.android:id/nameInputLayout.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
